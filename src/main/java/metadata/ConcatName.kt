/*
 * Name-and-descriptor pair whose equality and hash use both fields. asString joins them with no
 * separator.
 */
package metadata

import app.api.errors.SpannableUtils

class ConcatName(
    val name: String,
    val desc: String
) : SpannableUtils (23) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConcatName) return false
        if (name != other.name) return false
        if (desc != other.desc) return false
        return true
    }

    /**
     * Name directly followed by the descriptor.
     */
    override fun asString(): String {
        return "${name}${desc}"
    }

    override fun hashCode(): Int {
        // Because asString has no separator, ("ab", "") and ("a", "b") print alike but are
        // unequal.
        return name.hashCode() * 31 + desc.hashCode()
    }
}
