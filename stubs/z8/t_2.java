// Stand-in for BouncyCastle's ECKeyParameters (shrunk name z8.t_2).
package z8;

public class t_2 {
    public final q_2 parameters;

    public t_2(q_2 parameters) {
        this.parameters = parameters;
    }
}
