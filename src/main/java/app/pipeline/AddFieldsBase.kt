package app.pipeline

/**
 * The iterator of a [TransformingSequence]: walks its source sequence and hands out each element
 * passed through the transformer, one at a time.
 */
internal class AddFieldsBase(sequence: TransformingSequence) : Iterator<Any?> {
    private val source = sequence.sequence.iterator()
    private val transformer = sequence.transformer

    override fun hasNext(): Boolean = source.hasNext()

    override fun next(): Any? = transformer(source.next())
}
