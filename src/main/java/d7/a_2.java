package d7;

/**
 * Merged lambdas picked by kind; kind 1 is the SSH password-change provider that supplies no new password; kinds 11
 * and 12 are the typeface helper's style extractors of FontInfo and FontFileResourceEntry.
 */
public final class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    public int getWeight(Object font) {
        return kind == 11 ? ((O.h_2) font).weight : ((I.g) font).weight;
    }

    public boolean isItalic(Object font) {
        return kind == 11 ? ((O.h_2) font).italic : ((I.g) font).italic;
    }
}
