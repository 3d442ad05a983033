package com.melvedor.drarolio.ui.common.dialogs

import androidx.fragment.app.DialogFragment

/**
 * Dialog that confirms an invitation was sent. Its Done action posts an empty result under
 * "melvedor:request-key:action" before closing; closing it any other way posts nothing.
 */
class InviteSentConfirmationDF : DialogFragment()
