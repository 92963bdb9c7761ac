package app.sequence

/** The items initializer() then nextFunction(previous) give, until one is null. */
class GeneratorSequence<T : Any>(val initializer: () -> T?, val nextFunction: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = GeneratorIterator(this)
}
