/*
 * Tests DescriptorNodes against a predicate and keeps its state in an object passed to the
 * constructor: a Ref.ObjectRef in find-first mode or a BooleanArray in any-match mode. proceed
 * tells the traversal whether to go on, accept records a match, and getResult reads the state
 * back.
 */
package app.descriptor

import descriptors.DescriptorNode
import kotlin.jvm.internal.Ref
import traversal.NodeVisitor

// kind 0 keeps the first matching node, kind 1 only records whether any node matched
class PredicateVisitor private constructor(
    private val kind: Int,
    private val predicate: (DescriptorNode) -> Boolean,
    private val state: java.io.Serializable
) : NodeVisitor<Any?>() {
    constructor(predicate: (DescriptorNode) -> Boolean, state: BooleanArray) : this(1, predicate, state)

    constructor(found: Ref.ObjectRef<DescriptorNode?>, predicate: (DescriptorNode) -> Boolean) : this(0, predicate, found)

    override fun proceed(current: DescriptorNode): Boolean {
        when (kind) {
            0 -> {
                // In find mode the traversal continues only while nothing is stored; the predicate
                // is tested in accept, not here.
                return (state as Ref.ObjectRef<*>).element == null
            }
            else -> {
                val result: Boolean
                // In any-match mode the predicate runs here. flags[0] never resets, so once any
                // node matches, every later call returns false.
                val matched = predicate(current)
                val flags = state as BooleanArray
                if (matched) {
                    flags[0] = true
                }
                result = !flags[0]
                return result
            }
        }
    }

    override fun accept(current: DescriptorNode) {
        when (kind) {
            0 -> {
                val found = state as Ref.ObjectRef<DescriptorNode?>
                // Only the first match is stored; later matches are ignored.
                if (found.element == null && predicate(current)) found.element = current
                return
            }
            else -> return
        }
    }

    override fun getResult(): Any? = when (kind) {
        // Gives the found node or null, or the any-match flag.
        0 -> (state as Ref.ObjectRef<*>).element
        else -> (state as BooleanArray)[0]
    }
}
