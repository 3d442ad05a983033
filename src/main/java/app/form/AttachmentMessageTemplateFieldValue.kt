/*
 * Describes a form value that pairs a title with a list of media, and reports its layout resource
 * id through evaluate.
 */
package app.form

import o7.ConversationTypeVisitor
import com.melvedor.drarolio.media.Media

data class AttachmentMessageTemplateFieldValue(
    override val id: String,
    val title: String,
    val medias: List<Media>
     ) : ValidationTarget {
    // layout resource id for this value
    override fun evaluate(v: ConversationTypeVisitor): Int {
        return 2131558802
    }
}
