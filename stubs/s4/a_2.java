// Stand-in for LicensesDialog's Notice (shrunk name s4.a_2).
package s4;

public class a_2 {
    public final String name;
    public final String url;
    public final String copyright;
    public final r4.a_2 license;

    public a_2(String name, String url, String copyright, r4.a_2 license) {
        this.name = name;
        this.url = url;
        this.copyright = copyright;
        this.license = license;
    }
}
