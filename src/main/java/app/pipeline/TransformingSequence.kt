/*
 * A sequence pairing a source sequence with a per-element transformer, whose iteration is
 * delegated to AddFieldsBase.
 */
package app.pipeline

internal class TransformingSequence(
    val sequence: Sequence2<Any?>,
    val transformer: Function1<Any?, Any?>,
    ) : Sequence2<Any?> {
    override fun iterator(): Iterator<Any?> {
        return AddFieldsBase(this)
    }
}
