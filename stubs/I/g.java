// Stand-in for androidx FontResourcesParserCompat.FontFileResourceEntry (shrunk name I.g).
package I;

/**
 * Lacks the variation settings and TTC index that androidx's entry has.
 */
public final class g {
    public final String fileName;
    public final int weight;
    public final boolean italic;
    public final int resourceId;

    public g(String fileName, int weight, boolean italic, int resourceId) {
        this.fileName = fileName;
        this.weight = weight;
        this.italic = italic;
        this.resourceId = resourceId;
    }
}
