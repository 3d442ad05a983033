/*
 * Pairs a note's text with its access type.
 */
package app.notes

import com.melvedor.drarolio.common.models.AccessType

data class NoteDetails(val note: String, val access: AccessType)
