// Stand-in for androidx FontResourcesParserCompat.FontFamilyFilesResourceEntry (shrunk name I.f).
package I;

public final class f {
    public final g[] entries;

    public f(g[] entries) {
        this.entries = entries;
    }
}
