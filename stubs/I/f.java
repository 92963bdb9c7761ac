// Stand-in for androidx FontResourcesParserCompat.FontFamilyFilesResourceEntry (shrunk name I.f).
package I;

public final class f {
    /** mEntries */
    public final g[] a;

    public f(g[] entries) {
        a = entries;
    }
}
