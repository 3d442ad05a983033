/*
 * Builds the display title from a message template form and stores it in requestTitleProperty. It
 * returns the same form it received.
 */
package com.melvedor.drarolio.ui.templatemessage

import app.form.MessageTemplateForm
import app.flow.dispatch.MediaSupport
import app.flow.dispatch.MediaSupportState

/** Updates the request title from the form, or clears it when the state is [MediaSupport]. */
internal fun MessageTemplateVM.updateRequestTitle(
    form: MessageTemplateForm?,
    state: MediaSupportState,
): MessageTemplateForm? {
    // MediaSupport blanks the title whatever the form holds.
    requestTitleProperty =
        if (state is MediaSupport) {
            ""
        } else {
            val requestTitle = form?.requestTitle ?: ""
            val title = form?.title ?: ""

            // For example, title "Intro" with requestTitle "Q3" gives "Intro - Q3", an empty
            // requestTitle gives "Intro", and a null form gives "".
            val requestTitleWithDash =
                if (requestTitle.isNotEmpty()) {
                    " - $requestTitle"
                } else {
                    ""
                }

            title + requestTitleWithDash
        }
    return form
}
