// Stand-in for BouncyCastle's ECKeyParameters (shrunk name z8.t_2).
package z8;

public class t_2 {
    /** parameters */
    public final q_2 d;

    public t_2(q_2 parameters) {
        d = parameters;
    }
}
