/*
 * Name-and-descriptor pair whose equality and hash use both fields. asString puts a colon between
 * them.
 */
package metadata

import app.api.errors.SpannableUtils

class QualifiedName(val name: String, val desc: String) : SpannableUtils(23) {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QualifiedName) return false

        if (name != other.name) {
            return false
        }
        if (desc != other.desc) {
            return false
        }
        return true
    }

    /**
     * Name and descriptor separated by a colon.
     */
    override fun asString(): String {
        // For example, name "a" and desc "b" give "a:b".
        return "$name:$desc"
    }

    override fun hashCode(): Int {
        return name.hashCode() * 31 + desc.hashCode()
    }
}
