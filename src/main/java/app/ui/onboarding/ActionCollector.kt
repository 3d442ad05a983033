/*
 * Routes every value a flow emits to one screen action, chosen by the integer kind fixed at
 * construction along with the target object. emit switches on kind, casts the target and the value
 * to the types that kind needs, and then updates views, shows a dialog, fills an adapter or
 * navigates. Nothing is stored between emissions except target and kind, so one collector serves
 * one screen and one stream.
 */
package app.ui.onboarding

import app.di2.ToAddressVisibilityBackupContactDest
import app.di2.ToAddressVisibilityDest
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import app.model.InviteSent
import com.melvedor.drarolio.R
import com.melvedor.drarolio.chat.models.ChatType
import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.common.Email
import com.melvedor.drarolio.common.models.VerifiedAddress
import com.melvedor.drarolio.common.types.ChallengeId
import com.melvedor.drarolio.common.types.OrganizationId
import com.melvedor.drarolio.onboarding.welnoro.emailverification.createorg.CreateOrganizationFragment
import com.melvedor.drarolio.onboarding.welnoro.emailverification.invite.MiriVelFragment
import com.melvedor.drarolio.ui.auth.SetAddressVisibilityDestination
import com.melvedor.drarolio.ui.common.mirivel.MiriVelActivity
import com.melvedor.drarolio.ui.common.verifyemail.EmailInputFragment
import com.melvedor.drarolio.ui.common.verifyemail.EmailValidationDestination
import com.melvedor.drarolio.ui.common.verifyemail.EmailValidationFragment
import com.melvedor.drarolio.ui.common.verifyphone.PhoneInputFragment
import com.melvedor.drarolio.ui.home.OrganizationListSwitcherBottomSheetDF
import com.melvedor.drarolio.ui.home.UpdateStatusPreferenceBottomSheetDF
import com.melvedor.drarolio.ui.home.chat.message.MessageActivityVM
import com.melvedor.drarolio.ui.onboarding.OnBoardingActivity
import com.melvedor.drarolio.ui.profile.ProfileActivity
import com.melvedor.drarolio.ui.tasks.TaskListActivity
import com.melvedor.drarolio.ui.tasks.TaskListFragment
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateFillFormFragment
import com.melvedor.drarolio.ui.templatemessage.formFieldAdapter
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.AddressType
import com.melvedor.drarolio.users.models.AddressVisibility
import com.melvedor.drarolio.users.models.UserRegion
import app.verifyemail.EmailInputFragmentArgs
import app.util.PrioritySelectorFragment
import app.util.priorityTypeAdapter
import emailnav.Navigation
import featureflags.FeatureFlagsImpl
import app.flow2.ActionHandler
import invitedialog.InviteSentDialog
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import app.flow.mapping.DestinationChangedEvent
import navigator.Destination
import screens.OnBoardingEvents
import viewext.hide
import viewext.hideKeyboard
import com.melvedor.drarolio.ui.common.verifyemail.edtRegisterEmail
import com.melvedor.drarolio.ui.common.verifyemail.emailInputLayout
import com.melvedor.drarolio.ui.common.verifyphone.countryCodePicker

// Kinds 24, 26 and 27 (library internals under obfuscated names), and kinds 1, 6-10, 12, 13, 16-18, 21 and the
// fallback past 28 (written against members their classes no longer have; no caller passes them), stand unchanged
// in ActionCollectorInternals.kt beside it.
/**
 * Kind-dispatching collector. The kind selects which action the target runs on each emission.
 */
@Suppress("UNCHECKED_CAST")
public class ActionCollector(
  val target: Any,
  val kind: Int,
) : FlowCollector<Any?> {
  /** The email code screen's collector of verified challenges (kind 4). */
  constructor(fragment: EmailValidationFragment) : this(fragment, 4)

  /**
   * Each branch casts both value and target to the types that its kind expects. A kind paired with
   * the wrong target or value fails with ClassCastException on the first emission.
   */
  override suspend fun emit(value: Any?) {
      // The outer when has no else branch, so a kind not listed here ignores every emission
      // without error.
      when (kind) {
      0 -> {
      val message = value as String
      OnBoardingEvents.handle(target as OnBoardingActivity, message)
      }
      2 -> {
      // The value is an InviteSent whose count goes into the dialog's arguments; kind 23 below
      // builds the same dialog but sets action-as-next to true and shows it on a fragment's child
      // manager instead of the activity's manager.
      val inviteCount: Int = (value as InviteSent).count
      val activity = target as MiriVelActivity
      val dialog = InviteSentDialog()
      val args = Bundle()
      args.putInt("melvedor:bundle:invite_count", inviteCount)
      args.putBoolean("melvedor:bundle:action-as-next", false)
      dialog.setArguments(args)
      // The dialog's simple class name is used as its fragment tag.
      dialog.show(activity.getSupportFragmentManager(), InviteSentDialog::class.java.simpleName)
      }
      3 -> {
      val pair = value as Pair<*, *>
      val fragment = target as EmailInputFragment
      // Clearing the error, dropping focus and hiding the keyboard happen before navigating, so
      // the input screen is left without a stale error or an open keyboard.
      fragment.binding.emailInputLayout.setError(null)
      fragment.binding.edtRegisterEmail.clearFocus()
      val inputField = fragment.binding.edtRegisterEmail
      inputField.hideKeyboard()
      // The value is a Pair of ChallengeId and Email, and the challenge id is unwrapped to its raw
      // string for the navigation arguments.
      val challengeId: String = (pair.first as ChallengeId).rawValue
      val email = pair.second as Email
      val navController = fragment.navController
      val navArgs = fragment.navArgs<EmailInputFragmentArgs>()
      val destArg: EmailValidationDestination
      // From API 33 the class-typed getParcelable overload is used, and below it the older generic
      // one. In both cases a missing argument bundle or a missing destination key falls back to
      // the destination from the generated nav args, so a bundle without that key still yields
      // navArgs.value.destination.
      if (Build.VERSION.SDK_INT >= 33) {
          val args: Bundle? = fragment.getArguments()
          destArg = if (args != null) {
              args.getParcelable("melvedor:args-key:destination", EmailValidationDestination::class.java) ?: navArgs.value.destination
          } else {
              navArgs.value.destination
          }
      } else {
          val args: Bundle? = fragment.getArguments()
          destArg = if (args != null) {
              args.getParcelable<EmailValidationDestination>("melvedor:args-key:destination") ?: navArgs.value.destination
          } else {
              navArgs.value.destination
          }
      }
      val dynamicTitle: String? = fragment.getArguments()?.getString("melvedor:args-key:title", "")
      if ((dynamicTitle ?: "").length == 0) {
          navArgs.value
      }
      val dynamicDescription: String? = fragment.getArguments()?.getString("melvedor:args-key:subtitle", "")
      if ((dynamicDescription ?: "").length == 0) {
          navArgs.value
      }
      // The button text and subtitle come from string resources, and the subtitle is formatted
      // with the email's raw value. All five values travel in one Navigation object to the code
      // screen.
      val btnText: String = fragment.getString(2132018534)
      val subtitleString: String = fragment.getString(2132017696, email.rawValue)
      navController.navigate(Navigation(email, challengeId, destArg, btnText, subtitleString))
      }
      4 -> {
      // The value is the ChallengeId whose code has been verified, and the email comes from this
      // screen's own args rather than from the emission.
      val challengeId = value as ChallengeId
      val fragment = target as EmailValidationFragment
      val email = fragment.args.email
      val binding = fragment.binding
      val context = fragment.requireContext()
      // The code input's line colour is reset and the error text hidden before leaving, clearing
      // any state left from a failed attempt.
      val selectedLineColor: Int = ContextCompat.getColor(context, 2131099730)
      binding.verificationCodeInput.setLineColor(selectedLineColor)
      val errorView = fragment.binding.tvVerificationCodeError
      errorView.hide()
      // The email is wrapped as an EMAIL address with PUBLIC visibility and paired with the
      // challenge id, so the next screen receives the proof of verification with the address.
      val address = Address("", email.rawValue, AddressType.EMAIL, null, AddressVisibility.PUBLIC)
      val verifiedAddress = VerifiedAddress(address, challengeId)
      // The three visibility destinations share one title and one description rule and differ only
      // in the SetAddressVisibilityDestination value. The backup-contact case also uses its own
      // direction type. RegisterPhone starts no navigation here.
      when (fragment.args.destination) {
          EmailValidationDestination.VisibilityFromProfile -> {
              val screenTitle: String = fragment.getString(2132017359)
              // The description resource depends on isMultiOrgEnabled, which requires sessionStore
              // to be a FeatureFlagsImpl; any other type throws ClassCastException here.
              val description: String = fragment.getString(if ((fragment.sessionStore as FeatureFlagsImpl).isMultiOrgEnabled()) 2132017353 else 2132017354)
              val dest = SetAddressVisibilityDestination.EditProfile
              fragment.navController.navigate(ToAddressVisibilityDest(screenTitle, description, verifiedAddress, dest))
          }
          EmailValidationDestination.VisibilityFromDifferentActivity -> {
              val screenTitle: String = fragment.getString(2132017359)
              val description: String = fragment.getString(if ((fragment.sessionStore as FeatureFlagsImpl).isMultiOrgEnabled()) 2132017353 else 2132017354)
              val dest = SetAddressVisibilityDestination.DifferentActivity
              fragment.navController.navigate(ToAddressVisibilityDest(screenTitle, description, verifiedAddress, dest))
          }
          EmailValidationDestination.VisibilityFromBackupContact -> {
              val screenTitle: String = fragment.getString(2132017359)
              val description: String = fragment.getString(if ((fragment.sessionStore as FeatureFlagsImpl).isMultiOrgEnabled()) 2132017353 else 2132017354)
              val dest = SetAddressVisibilityDestination.BackupContactList
              fragment.navController.navigate(ToAddressVisibilityBackupContactDest(screenTitle, description, verifiedAddress, dest))
          }
          EmailValidationDestination.RegisterPhone -> {
          }
          else -> throw NoWhenBranchMatchedException()
      }
      }
      5 -> {
      val region = value as UserRegion
      val fragment = target as PhoneInputFragment
      val binding = fragment.binding
      // Uppercasing with Locale.ENGLISH keeps the conversion independent of the device locale, so
      // a region of "us" always becomes "US" for the picker.
      val upper: String = region.rawValue.uppercase(Locale.ENGLISH)
      binding.countryCodePicker.setDefaultCountryUsingNameCode(upper)
      // The default country is set first and then applied, so the picker shows the emitted region
      // even if another country was already selected.
      fragment.binding.countryCodePicker.resetToDefaultCountry()
      }
      11 -> {
      val activity = target as ProfileActivity
      // The value is the NavDestination just reached. It is wrapped with the activity's nav
      // controller and null arguments, and only its id is read below.
      val event = DestinationChangedEvent(activity.navController, value as androidx.navigation.NavDestination, null)
      val binding = activity.binding
      val destination = event.destination
      val id: Int = destination.id
      val toolbar = binding.toolbarLayout
      // The camera and profile destinations get different titles but the same navigation icon. Any
      // other id only logs a warning and leaves the toolbar as it was.
      if (id != R.id.cameraViewFragment) {
          if (id != R.id.profileFragment) {
              activity.featureHelper.warn("Unknown dest id: " + destination)
          } else {
              toolbar.setTitle(activity.getString(2132018685))
              toolbar.setNavigationIcon(ContextCompat.getDrawable(toolbar.root.context, 2131231157))
          }
      } else {
          toolbar.setTitle(activity.getString(2132018668))
          toolbar.setNavigationIcon(ContextCompat.getDrawable(toolbar.root.context, 2131231157))
      }
      }
      14 -> {
      // The list is cast unchecked, so wrong element types surface only when the adapter reads
      // them. submitList replaces the adapter's whole content, and kinds 20 and 28 follow the same
      // pattern.
      val list = value as List<Nothing>
      (target as OrganizationListSwitcherBottomSheetDF).organizationListAdapter.submitList(list)
      }
      // The emitted value is ignored: any emission dismisses the sheet.
      15 -> {
      (target as UpdateStatusPreferenceBottomSheetDF).dismiss()
      }
      19 -> {
      val pair = value as Pair<*, *>
      val conversationId = pair.first as ChatId
      val chatType = pair.second as ChatType
      // Only SELF and SINGLE chats count as direct. Every other ChatType loads as non-direct, for
      // example a group chat loads with false.
      val isDirectChat: Boolean = listOf(ChatType.SELF, ChatType.SINGLE).contains(chatType)
      (target as MessageActivityVM).loadChat(conversationId, isDirectChat)
      }
      20 -> {
      val list = value as List<Nothing>
      (target as PrioritySelectorFragment).priorityTypeAdapter.submitList(list)
      }
      22 -> {
      val organizationId = value as OrganizationId
      val fragment = target as CreateOrganizationFragment
      // The newly created organization id is handed on in an ActionHandler of kind 1 bound to this
      // fragment, along with the false flag for the MY_ORGANIZATIONS navigation.
      fragment.navigator.navigate(Destination.MY_ORGANIZATIONS, false, ActionHandler(organizationId, 1, fragment))
      }
      23 -> {
      val inviteCount: Int = (value as InviteSent).count
      val fragment = target as MiriVelFragment
      val dialog = InviteSentDialog()
      val args = Bundle()
      args.putInt("melvedor:bundle:invite_count", inviteCount)
      args.putBoolean("melvedor:bundle:action-as-next", true)
      dialog.setArguments(args)
      dialog.show(fragment.getChildFragmentManager(), InviteSentDialog::class.java.simpleName)
      }
      25 -> {
      // The value is ignored. The fragment's simple class name serves as both the fragment tag and
      // the back stack entry name.
      val tag: String = TaskListFragment::class.java.simpleName
      val activity = target as TaskListActivity
      // The replace runs only when no fragment with that tag exists, so repeated emissions do not
      // stack duplicate task lists on the back stack.
      if (activity.getSupportFragmentManager().findFragmentByTag(tag) == null) {
          val transaction = activity.getSupportFragmentManager().beginTransaction()
          transaction.setCustomAnimations(2130772051, 2130772056, 2130772049, 2130772058)
          transaction.replace(R.id.navigation_container, TaskListFragment::class.java, null, tag)
          // Reordering is allowed so the fragment manager can optimise this replace together with
          // other pending operations in the same commit.
          transaction.setReorderingAllowed(true)
          transaction.addToBackStack(tag)
          transaction.commit()
      }
      }
      28 -> {
      // Form fields replace the template form adapter's list in the same unchecked way as kinds 14
      // and 20.
      val formFields = value as List<Nothing>
      (target as MessageTemplateFillFormFragment).formFieldAdapter.submitList(formFields)
      }
      }
  }
}
