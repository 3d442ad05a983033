package com.melvedor.drarolio.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat
import app.api.errors.MediaHelper
import com.melvedor.drarolio.ui.home.chat.message.MessageFragment
import com.melvedor.drarolio.ui.home.chat.message.addSharedMedia
import com.melvedor.drarolio.ui.home.chat.message.fromUri

/**
 * The message input panel's text field (view_message_input_panel). Media the keyboard inserts
 * into it goes to the conversation screen set with [setMediaListener].
 */
class ComposeText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {

    /**
     * Media inserted from the keyboard joins [listener]'s attachments, as shared media does; text
     * is inserted as usual.
     */
    fun setMediaListener(listener: MessageFragment) {
        ViewCompat.setOnReceiveContentListener(this, arrayOf("image/*")) { view, payload ->
            val split = payload.partition { it.uri != null }
            split.first?.clip?.let { clip ->
                listener.viewModel.addSharedMedia(
                    (0 until clip.itemCount).map { MediaHelper.fromUri(view.context, clip.getItemAt(it).uri) }
                )
            }
            split.second
        }
    }
}
