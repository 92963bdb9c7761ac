// Stand-in for LicensesDialog's License (shrunk name r4.a_2).
package r4;

public class a_2 {
    public final String name;
    public final String url;

    public a_2(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
