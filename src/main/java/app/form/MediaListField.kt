/*
 * Models a form field that holds a list of attached media and checks it against an
 * AttachmentValidationRule. Every assignment to mediaList notifies callback with the new list and
 * then sends an empty message through onChange. validate checks the count, per-file size and MIME
 * type, stores the outcome for isValid, and reports a message through onChange only on failure.
 * isValid stays false until validate has run. isTheSame matches fields by id, while equals also
 * compares title, required, mediaItems and the current list. countMatches returns a fixed layout
 * resource id whatever visitor is passed.
 */
package app.form

import kotlin.properties.Delegates
import app.model.DiffableItem
import app.visitor.TypeVisitor
import app.api.errors.SpannableUtils.appContext
import com.melvedor.drarolio.R
import com.melvedor.drarolio.media.Media
import com.melvedor.drarolio.utils.extensions.bytesToMegabytes

class MediaListField(
    val id: String,
    val title: String,
    val required: Boolean,
    val mediaItems: List<String>,
    initialMediaList: List<Media>,
    val limits: AttachmentValidationRule
) : ValidatableRule {

    /**
     * The observer fires on every assignment, even one that passes an equal list. It does not fire
     * for initialMediaList. The order is: callback gets the list first, then onChange("") clears
     * any shown message.
     */
    var mediaList by Delegates.observable(initialMediaList) { _, _, newValue ->
        callback?.invoke(newValue)
        onChange?.invoke("")
    }

    /**
     * This flag is written only by validate; reset and list changes leave its last value in place.
     */
    private var valid = false
    /**
     * Receives "" after a list change and the error text after a failed validate. A passing
     * validate does not call it.
     */
    var onChange: ((Any?) -> Unit)? = null

    var callback: ((List<Media>) -> Unit)? = null
    override fun isValid(): Boolean {
        return valid
    }

    override fun reset() {
        // Because this assigns mediaList, reset also triggers callback(emptyList()) and
        // onChange("").
        mediaList = emptyList()
    }

    override fun isTheSame(other: DiffableItem): Boolean {
        return (this === other) || (other is MediaListField && other.id == id)
    }

    /**
     * limits and the two callbacks are not part of equality or the hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MediaListField) {
            return false
        }
        if (this.id != other.id) {
            return false
        }
        if (this.title != other.title) {
            return false
        }
        if (this.required != other.required) {
            return false
        }
        if (other.mediaItems != this.mediaItems) {
            return false
        }
        if (other.mediaList != this.mediaList) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + required.hashCode()
        result = 31 * result + mediaItems.hashCode()
        result = 31 * result + mediaList.hashCode()
        return result
    }

    override fun countMatches(v: TypeVisitor): Int {
        // Resource id of the item's layout
        return 2131558886
    }

    override fun validate() {
        with(appContext()) {
            // Every attachment must fit the 50 MB limit and, if any are listed, a supported MIME type
            val hasAttachments: Boolean =
                (mediaList.size <= limits.maxAttachments && mediaList.all {
                    // Both sides go through bytesToMegabytes. 52428800 bytes is 50 × 1024 × 1024.
                    bytesToMegabytes(it.size) <= bytesToMegabytes(52428800L)
                            && if (limits.supportedMimeTypes.isNotEmpty()) it.mimeType in limits.supportedMimeTypes else true
                })
            // Example: if the field is required and has 3 files while maxAttachments is 2, the
            // result is the support-error string. If the field is optional and empty, the else
            // branch passes.
            val (isValid, msg) = when {
                required && mediaList.isEmpty() -> Pair(false, getString(R.string.no_attachment))
                required && !hasAttachments -> Pair(false, getString(R.string.attachment_support_error_config))
                required && hasAttachments -> Pair(true, "")
                !required && mediaList.isNotEmpty() && !hasAttachments -> Pair(
                    false,
                    getString(R.string.attachment_support_error_config)
                )

                else -> Pair(true, "")
            }
            // Only a failure reaches onChange. A pass updates valid silently.
            valid = isValid
            if (!isValid) {
                onChange?.invoke(msg)
            }
        }
    }
}
