// Stand-in for the androidx base that the typeface helper app.util.FileUtils extends (shrunk name R.g0_2).
package R;

public interface g0_2 {
    void p();

    void e();
}
