// Stand-in for kotlinx.coroutines.Job as a request's job (shrunk name E5.b0_2).
package E5;

public interface b0_2 extends j0_2 {
}
