/*
 * Click handler bound to one attachment option. A tap hands that option to the adapter's listener.
 * The listener is read when the tap happens, so replacing it later changes which callback receives
 * the option.
 */
package com.melvedor.drarolio.ui.templatemessage

import android.view.View
import app.flow.dispatch.TemplateAttachmentOptionAdapter as AddAttachmentOptionsForMessageTemplateAdapter
import com.melvedor.drarolio.templatemessage.TemplateAttachmentOption

private class AddAttachmentOptionsForMessageTemplateAdapterBindClick(
    private val adapter: AddAttachmentOptionsForMessageTemplateAdapter,
    private val option: TemplateAttachmentOption
) : (View) -> Unit {
    override fun invoke(v: View) {
        adapter.listener.invoke(option)
    }
}
