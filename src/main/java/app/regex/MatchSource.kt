package app.regex

/** The ranges of text between the delimiters finder finds from start, at most limit of them (0: no limit). */
class MatchSource(
    val text: CharSequence,
    val start: Int,
    val limit: Int,
    val finder: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = MatchRangeIterator(this)
}
