/*
 * Handles a click according to the list fragment's current page. The favorites page asks the
 * activity view model to show a page, and the all page dials a number taken from a string
 * resource.
 */
package com.melvedor.drarolio.ui.templatemessage

import android.view.View
import com.melvedor.drarolio.ui.home.chat.message.models.MessageTemplateListPage
import app.util.CommonUtils

class MessageTemplateListClickListener(@JvmField val fragment: MessageTemplateListFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        when (fragment.fragmentViewModel.pageFlow.value) {
            MessageTemplateListPage.FAVORITES -> {
                val activityViewModel = fragment.activityViewModel
                activityViewModel.showPage()
            }
            MessageTemplateListPage.ALL -> {
                val context = fragment.requireContext()
                val string = fragment.getString(2132018609)
                CommonUtils.dialPhoneNumberWithDefaults(context, string)
            }
        }
    }
}
