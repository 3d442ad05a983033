/*
 * Runs one of several unrelated callback bodies through a single Function1 type, with the index
 * fixed at construction choosing which branch every call takes. Each branch first casts target and
 * arg to the types it expects, so a pairing of index with the wrong object fails with
 * ClassCastException before any effect happens. Most branches act for their side effect and return
 * Unit. Branches 10 to 13 return a Boolean, 16 a Typeface and 17 a String, so the declared result
 * is Any.
 */
package app.flow.dispatch

import android.content.BroadcastReceiver
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.melvedor.drarolio.ui.templatemessage.navController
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
import app.support3.FontLoader
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.radiobutton.MaterialRadioButton
import com.melvedor.drarolio.R
import com.melvedor.drarolio.changepassword.ChangePasswordVM
import com.melvedor.drarolio.chat.models.Chat
import com.melvedor.drarolio.templatemessage.mappers.MTFieldTypeMapper
import com.melvedor.drarolio.ui.applock.HCPinLockActivity
import com.melvedor.drarolio.ui.auth.login.SignInEnterPasswordFragment
import com.melvedor.drarolio.ui.auth.password.EnterNewPasswordFragment
import com.melvedor.drarolio.ui.auth.password.ForgotPasswordActivity
import com.melvedor.drarolio.ui.auth.signup.RegionSelectorDF
import com.melvedor.drarolio.ui.home.chat.message.MessageActivity
import com.melvedor.drarolio.ui.home.escalation.ActiveEscalationListBottomSheetDF
import com.melvedor.drarolio.ui.home.escalation.message.EscalateMessageActivity
import com.melvedor.drarolio.ui.home.escalation.message.EscalateMessageVM
import com.melvedor.drarolio.ui.home.escalation.message.ReviewIndividualEscalationFragment
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateReviewRequestFragment
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateReviewResponseFragment
import com.melvedor.drarolio.ui.templatemessage.UnReadMessageTemplateDetailsActivity
import com.melvedor.drarolio.ui.widget.HCDatePicker
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

// Indexes 4, 14, 21, 24 and 27 (written against members their classes no longer have; no caller passes them) stand
// unchanged in CallbackHandlerInternals.kt beside it.
// Shared one-argument callback; [index] selects which body runs against [target].
class CallbackHandler(val target: Any, val index: Int) : Function1<Any?, Any> {
  /**
   * The index never changes after construction, so each instance always runs the same branch; only
   * arg varies between calls.
   */
  override fun invoke(arg: Any?): Any = when (index) {
    // MessageTemplateReviewRequestFragment back press: navigate back or finish
    0 -> {
      // This cast only checks arg's type; the callback object itself is not used afterwards.
      arg as OnBackPressedCallback
      val value = target as MessageTemplateReviewRequestFragment
      // popBackStack returns false when there is no destination left to pop; finishing the
      // activity then keeps the back press from doing nothing on the last screen.
      if (!value.navController.popBackStack()) {
        value.requireActivity().finish()
      }
      Unit
    }
    // MessageTemplateReviewResponseFragment back press: navigate back or finish
    1 -> {
      arg as OnBackPressedCallback
      val value = target as MessageTemplateReviewResponseFragment
      // Same back handling as branch 0, for the response fragment.
      if (!value.navController.popBackStack()) {
        value.requireActivity().finish()
      }
      Unit
    }
    // UnReadMessageTemplateDetailsActivity dialog button
    2 -> {
      target as UnReadMessageTemplateDetailsActivity
      arg as MaterialDialog
      target.finishWithResult()
      Unit
    }
    // ChangePasswordVM failure
    3 -> {
      target as ChangePasswordVM
      arg as Throwable
      target.mutableIsLoading.l(null, false)
      Unit
    }
    // MultiItemHolder input error
    5 -> {
      target as MultiItemHolder
      // Branches 5 and 8 differ only in the binding class the holder's binding is cast to; a
      // holder whose binding is the other class throws here.
      arg as String
      (target.binding as InputFieldBinding).inputLayout.setError(arg)
      Unit
    }
    // Radio button checked state
    6 -> {
      target as MaterialRadioButton
      arg as Boolean
      target.isChecked = arg
      Unit
    }
    // FormHolder dropdown selection
    7 -> {
      target as FormHolder
      arg as Int
      // arg is treated as a position in the dropdown's adapter. The false argument keeps the new
      // text from filtering the adapter's list.
      target.binding.tvSpinner.run { setText(adapter.getItem(arg).toString(), false) }
      Unit
    }
    // MultiItemHolder input error
    8 -> {
      target as MultiItemHolder
      arg as String
      (target.binding as InputFieldBaseBinding).inputLayout.setError(arg)
      Unit
    }
    // HCDatePicker click
    9 -> {
      target as HCDatePicker
      arg as View
      target.showPicker()
      Unit
    }
    // OutcomingAttachmentMessageViewItem: receipts from other users
    10 -> {
      target as OutcomingAttachmentMessageViewItem
      arg as MessageReadReceipt
      // Returns true only when the receipt's userId differs from selfId, e.g. userId "a" with
      // selfId "b" gives true, while the user's own receipt gives false.
      arg.userId != target.selfId
    }
    // OutcomingImageMessageViewItem: receipts from other users
    11 -> {
      target as OutcomingImageMessageViewItem
      arg as MessageReadReceipt
      arg.userId != target.selfId
    }
    // OutcomingTemplateViewItem: receipts from other users
    12 -> {
      target as OutcomingTemplateViewItem
      arg as MessageReadReceipt
      arg.userId != target.selfId
    }
    // OutcomingTextMessageViewItem: receipts from other users
    13 -> {
      target as OutcomingTextMessageViewItem
      arg as MessageReadReceipt
      arg.userId != target.selfId
    }
    // ActiveEscalationListBottomSheetDF list update
    15 -> {
      target as ActiveEscalationListBottomSheetDF
      arg as List<*>
      // Reading adapterLazy.value creates the adapter on first use, so a list can arrive before
      // anything else touched it.
      target.adapterLazy.value.submitList(arg)
      Unit
    }
    // Loads a font from the assets "fonts/" folder
    16 -> {
      target as FontLoader
      arg as String
      // An arg of "x.ttf" loads "fonts/x.ttf"; a name with no matching asset makes createFromAsset
      // throw rather than return null.
      Typeface.createFromAsset(target.context.getAssets(), "fonts/" + arg)
    }
    // MTFieldTypeMapper: file extension for a MIME type
    17 -> {
      target as MTFieldTypeMapper
      // Because run is called without ?., a null mimeTypeMap or an unknown type still reaches the
      // block with a null receiver. For example, "image/png" gives ".png", while an unknown type
      // gives just ".".
      arg as String
      "." + target.mimeTypeMap?.getExtensionFromMimeType(arg).run { if (this.isNullOrEmpty()) "" else this }
    }
    // EscalateMessageActivity: open the chat or finish
    18 -> {
      target as EscalateMessageActivity
      // A null chat only finishes this activity; a non-null chat opens MessageActivity and leaves
      // this activity running.
      arg as Chat?
      if (arg == null) {
        target.finish()
      } else {
        val intent = Intent(target, MessageActivity::class.java)
        // The initializer runs against the intent before startActivity, so whatever it adds is
        // present when MessageActivity starts.
        ChatIntentInitializer(arg, 5).invoke(intent)
        target.startActivity(intent, null)
      }
      Unit
    }
    // EscalateMessageVM failure
    19 -> {
      target as EscalateMessageVM
      arg as Throwable
      // The failure only ends the loading state; the throwable itself is never inspected.
      target.mutableLoading.setValue(false)
      Unit
    }
    // ReviewIndividualEscalationFragment close click
    20 -> {
      target as ReviewIndividualEscalationFragment
      arg as View
      target.requireActivity().finish()
      Unit
    }
    // HCPinLockActivity dialog button: log out
    22 -> {
      target as HCPinLockActivity
      arg as MaterialDialog
      // The flag is cleared before logOut is called.
      target.shouldLock = false
      target.sessionService.logOut()
      Unit
    }
    // Finish the pending broadcast on failure
    23 -> {
      target as BroadcastReceiver.PendingResult
      arg as Throwable
      // Calling finish on the pending result completes the asynchronous broadcast even when the
      // work failed; otherwise it would stay open.
      target.finish()
      Unit
    }
    // SignInEnterPasswordFragment forgot-password click
    25 -> {
      target as SignInEnterPasswordFragment
      arg as View
      val context = target.requireContext()
      // The forgot-password screen starts as a new activity, and the fragment is not closed.
      target.startActivity(Intent(context, ForgotPasswordActivity::class.java))
      Unit
    }
    // EnterNewPasswordFragment back press: confirm leaving
    26 -> {
      arg as OnBackPressedCallback
      val value = target as EnterNewPasswordFragment
      // The back press itself does not navigate. Only the positive button runs
      // DispatchingProvider(value, 11), and cancelling leaves the user on this screen.
      value.dialogHelper.showConfirmDialog(value.viewLifecycleOwner, value.getString(R.string.forgot_reset_password_title), value.getString(R.string.forgot_reset_password_message), value.getString(R.string.continue_capitalized), value.getString(R.string.genericCancel), whenPositiveClick = { DispatchingProvider(value, 11)() })
      Unit
    }
    // RegionSelectorDF close click
    28 -> {
      target as RegionSelectorDF
      arg as View
      target.dismiss()
      Unit
    }
    // Serial descriptor builder: clear the annotations
    else -> {
      // Every index without its own branch ends up here, including negative ones, so it must be
      // paired with a KSerializer target. The target is only cast; the change is made to the
      // builder in arg.
      target as KSerializer<*>
      arg as ClassSerialDescriptorBuilder
      arg.annotations = emptyList()
      Unit
    }
  }
}
