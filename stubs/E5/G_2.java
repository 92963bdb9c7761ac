// Stand-in for kotlinx.coroutines.Dispatchers (shrunk name E5.G_2): a is Dispatchers.Default.
package E5;

public final class G_2 {
    public static final L5.e_2 a = new L5.e_2();
}
