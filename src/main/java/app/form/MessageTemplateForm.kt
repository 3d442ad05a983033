/*
 * Holds a message template form's request, optional response, status, disclaimer and metadata. It
 * adds an observable favorite flag for data binding.
 */
package app.form

import binding.createItemBinding
import androidx.databinding.BaseObservable
import com.melvedor.drarolio.chat.message.models.MessageTemplateStatus
import com.melvedor.drarolio.common.FormId

data class MessageTemplateForm(
    val id: FormId,
    val title: String,
    val requestTitle: String,
    val description: String,
    val disclaimer: MessageTemplateDisclaimer,
    val request: MessageTemplateRequest,
    val response: MessageTemplateResponse?,
    val status: MessageTemplateStatus,
    val metaData: MessageTemplateMetaData?,
    val _isFavorite: Boolean)
    : BaseObservable() {


    /**
     * Starts from _isFavorite, which is never updated afterwards. Because isFavorite is outside
     * the constructor, changing it does not affect the data-class equals or hashCode.
     */
    var isFavorite: Boolean by createItemBinding(_isFavorite, 34)

}
