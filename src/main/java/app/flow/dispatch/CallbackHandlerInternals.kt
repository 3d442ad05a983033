/*
 * Runs one callback picked by the index fixed at construction: invoke casts target and arg to the
 * types that index expects, does that branch's work and returns its result. Index 14 returns the
 * conversation item's selection state, while every other branch, including any unknown index,
 * returns Unit. A target or argument of the wrong type for its index fails with ClassCastException
 * before any work is done. Nothing is kept between calls apart from what the targets themselves
 * hold.
 */
package app.flow.dispatch

import android.content.BroadcastReceiver
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.p
import com.melvedor.drarolio.ui.templatemessage.navController
import app.adapters.ChatViewHolder
import app.adapters.MultiItemHolder
import app.chat.message.MessageReadReceipt
import app.chat.viewitems.OutcomingAttachmentMessageViewItem
import app.chat.viewitems.OutcomingImageMessageViewItem
import app.chat.viewitems.OutcomingTemplateViewItem
import app.chat.viewitems.OutcomingTextMessageViewItem
import app.data.model.DispatchingProvider
import app.databinding.InputFieldBaseBinding
import app.databinding.InputFieldBinding
import app.form.holders.FormHolder
import app.hilt.fragment2.ChatIntentInitializer
import app.maintenance2.MaintenancePageMessage
import app.support3.FontLoader
import com.afollestad.materialdialogs.a_2
import com.google.android.material.radiobutton.MaterialRadioButton
import com.melvedor.drarolio.R
import com.melvedor.drarolio.changepassword.ChangePasswordVM
import com.melvedor.drarolio.chat.models.Chat
import com.melvedor.drarolio.templatemessage.mappers.MTFieldTypeMapper
import com.melvedor.drarolio.ui.MainViewModel
import com.melvedor.drarolio.ui.applock.HCPinLockActivity
import com.melvedor.drarolio.ui.auth.login.SignInEnterEmailFragment
import com.melvedor.drarolio.ui.auth.login.SignInEnterPasswordFragment
import com.melvedor.drarolio.ui.auth.password.EnterNewPasswordFragment
import com.melvedor.drarolio.ui.auth.password.ForgotPasswordActivity
import com.melvedor.drarolio.ui.auth.signup.RegionSelectorDF
import com.melvedor.drarolio.ui.auth.signup.SignUpActivity
import com.melvedor.drarolio.ui.home.chat.message.MessageActivity
import com.melvedor.drarolio.ui.home.chat.message.settings.FenreDorVM
import com.melvedor.drarolio.ui.home.escalation.ActiveEscalationListBottomSheetDF
import com.melvedor.drarolio.ui.home.escalation.message.EscalateMessageActivity
import com.melvedor.drarolio.ui.home.escalation.message.EscalateMessageVM
import com.melvedor.drarolio.ui.home.escalation.message.ReviewIndividualEscalationFragment
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateReviewRequestFragment
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateReviewResponseFragment
import com.melvedor.drarolio.ui.templatemessage.UnReadMessageTemplateDetailsActivity
import com.melvedor.drarolio.ui.widget.HCDatePicker
import xd.b

// The roles merged into CallbackHandler that are written against members their classes no longer have (an older
// FenreDorVM's notificationChecked, ChatViewHolder's conversation selection, MainViewModel's organizationSwitching, the
// older sign-up click of SignInEnterEmailFragment and the per-step next click of ForgotPasswordActivity; no caller
// passes them), split from it; they stand here unchanged.
class CallbackHandlerInternals(val target: Any, val index: Int) : Function1<Any?, Any> {
  /**
   * The when is the function's value, so each branch's last expression is what the caller receives
   * as Any.
   */
  override fun invoke(arg: Any?): Any = when (index) {
    // FenreDorVM failure
    4 -> {
      target as FenreDorVM
      arg as Throwable
      // Any failure sets notificationChecked to false, whatever it held before.
      target.notificationChecked.setValue(false)
      Unit
    }
    // ChatViewHolder click: enable selection and select the conversation
    14 -> {
      target as ChatViewHolder
      arg as View
      // Selection mode is switched on before the item is marked, so the first tapped conversation
      // joins the selection.
      target.actor.setSelectionMode(true)
      // The guard writes isSelected only when it is still false, so a second click on a selected
      // item leaves it as it is.
      if (!target.conversationItem.isSelected) {
        target.conversationItem.isSelected = true
      }
      // The value read back after the branch is the callback's result.
      target.conversationItem.isSelected
    }
    // MainViewModel failure
    21 -> {
      target as MainViewModel
      arg as Throwable
      // Passing a null expected value makes l set false without comparing, so the flag clears
      // whatever its current value; the returned Boolean is dropped.
      target.organizationSwitching.l(null, false)
      Unit
    }
    // SignInEnterEmailFragment sign-up click: maintenance message or sign-up screen
    24 -> {
      target as SignInEnterEmailFragment
      arg as View
      val messages = target.getViewModel().maintenanceRepository.getConfig()
      // A null config means no maintenance message applies, and the click goes on to sign-up.
      if (messages != null) {
        // Lookup order is the locale's language, then English, then the default page. For example,
        // a "fr" locale with only "en" and "de" items shows the "en" page.
        val page = messages.signup.items.find { target.locale.language == it.language } ?: messages.signup.items.find { it.language == "en" } ?: MaintenancePageMessage.default
        target.alertDialogHelper.showConfirmDialog(target.viewLifecycleOwner, page.title.toString(), page.body, target.getString(R.string.close))
      } else {
        // The event is logged only on the sign-up path, not when the maintenance dialog is shown.
        target.analyticsService.logEvent("login_sign_up_button_pressed", null)
        val context = target.requireContext()
        target.startActivity(Intent(context, SignUpActivity::class.java))
      }
      Unit
    }
    // ForgotPasswordActivity next click: submit the current step if it is valid
    27 -> {
      target as ForgotPasswordActivity
      arg as View
      val navFrag = target.navHostLazy.value
      val navController = navFrag.navController
      val navDestination = navController.g()
      // With no current destination the click does nothing.
      if (navDestination != null) {
        when (navDestination.q) {
          R.id.forgotPasswordVerifyFragment -> {
            // Each step submits only while its matching can-submit flag is true. Any destination
            // other than the three listed is ignored.
            if (target.getViewModel().canSubmitCode.j.value) target.getViewModel().submitCode()
          }
          R.id.forgotPasswordEnterEmailFragment -> {
            if (target.getViewModel().canSubmitEmail.j.value) target.getViewModel().submitEmail()
          }
          R.id.forgotPasswordEnterNewPasswordFragment -> {
            if (target.getViewModel().canSubmitNewPassword.j.value) target.getViewModel().submitNewPassword()
          }
        }
      }
      Unit
    }
    // The other indexes stand in CallbackHandler.
    else -> Unit
  }
}
