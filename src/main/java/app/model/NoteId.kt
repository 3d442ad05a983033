/*
 * Inline wrapper over a note string; validate throws for blank input, which construction itself
 * does not check.
 */
package app.model

import app.notes.profile.NoteValue

@JvmInline
value class NoteId(val rawValue: String) : NoteValue {

    companion object Companion {
        @JvmStatic
        fun validate(rawValue: String) {
            require(!rawValue.isBlank()) { "NoteId cannot be empty" }
        }
    }

    override fun toString(): String {
        return rawValue
    }
}
