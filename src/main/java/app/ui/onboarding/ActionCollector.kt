package app.ui.onboarding

import app.di2.ToAddressVisibilityBackupContactDest
import app.di2.ToAddressVisibilityDest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.work.WorkInfo
import api.ApiResponse
import app.model.InviteSent
import app.ui.listeners.ClickDispatcher
import com.melvedor.drarolio.R
import com.melvedor.drarolio.chat.models.ChatType
import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.common.Email
import com.melvedor.drarolio.common.models.VerifiedAddress
import com.melvedor.drarolio.common.types.ChallengeId
import com.melvedor.drarolio.common.types.OrganizationId
import com.melvedor.drarolio.notification.NotificationHelper
import com.melvedor.drarolio.onboarding.welnoro.emailverification.createorg.CreateOrganizationFragment
import com.melvedor.drarolio.onboarding.welnoro.emailverification.invite.MiriVelFragment
import com.melvedor.drarolio.organizations.models.OrganizationSettings
import com.melvedor.drarolio.ui.auth.SetAddressVisibilityDestination
import com.melvedor.drarolio.ui.common.mirivel.MiriVelActivity
import com.melvedor.drarolio.ui.common.verifyemail.EmailInputFragment
import com.melvedor.drarolio.ui.common.verifyemail.EmailValidationDestination
import com.melvedor.drarolio.ui.common.verifyemail.EmailValidationFragment
import com.melvedor.drarolio.ui.common.verifyphone.PhoneInputFragment
import com.melvedor.drarolio.ui.common.verifyphone.PhoneValidationDestination
import com.melvedor.drarolio.ui.auth.verifyphone.PhoneValidationFragment
import com.melvedor.drarolio.ui.contacts.ChooseContactListActivity
import com.melvedor.drarolio.ui.contacts.ContactSelectionListVM
import com.melvedor.drarolio.ui.contacts.ContactsFragmentVM
import com.melvedor.drarolio.ui.home.OrganizationListSwitcherBottomSheetDF
import com.melvedor.drarolio.ui.home.UpdateStatusPreferenceBottomSheetDF
import com.melvedor.drarolio.ui.home.chat.ShareWithConversationListActivity
import com.melvedor.drarolio.ui.home.chat.message.AttachmentOptionsSelector
import com.melvedor.drarolio.ui.home.chat.message.MessageActivityVM
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.onboarding.OnBoardingActivity
import com.melvedor.drarolio.ui.oncall.OnCallFragmentVM
import com.melvedor.drarolio.ui.profile.AddEditNoteVM
import com.melvedor.drarolio.ui.profile.ProfileActivity
import com.melvedor.drarolio.ui.profile.ProfileVM
import com.melvedor.drarolio.ui.settings.notifications.BackupContactListFragment
import com.melvedor.drarolio.ui.settings.status.dialog.SelectUnavailabilityPeriodDF
import com.melvedor.drarolio.ui.tasks.TaskListActivity
import com.melvedor.drarolio.ui.tasks.TaskListFragment
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateFillFormFragment
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateReviewRequestFragment
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.AddressType
import com.melvedor.drarolio.users.models.AddressVisibility
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.UserRegion
import app.address.handlers.ContactViewItem
import app.address.handlers.IndexHeaderViewItem
import app.address.handlers.PendingUserInvite
import app.support3.isToday
import app.verifyemail.EmailInputFragmentArgs
import emailnav.Navigation
import featureflags.FeatureFlagsImpl
import app.flow2.ActionHandler
import invitedialog.InviteSentDialog
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.toJavaLocalDateTime
import app.flow.mapping.DestinationChangedEvent
import navigator.Destination
import app.notes.ProfileNote
import results.Either
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.models.roster.Site
import screens.OnBoardingEvents
import app.util.PrioritySelectorFragment
import viewext.hide
import viewext.hideKeyboard
import com.melvedor.drarolio.ui.common.verifyemail.edtRegisterEmail
import com.melvedor.drarolio.ui.common.verifyemail.emailInputLayout
import com.melvedor.drarolio.ui.common.verifyphone.countryCodePicker
import com.melvedor.drarolio.ui.common.verifyphone.j

// Kinds 24, 26 and 27 (library internals under obfuscated names) stand unchanged in ActionCollectorInternals.kt beside it.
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
   * the wrong target or value fails with ClassCastException on the first emission. Any kind above
   * 28 falls through to the review-request branch.
   */
  override suspend fun emit(value: Any?) {
      when (kind) {
      0 -> {
      val message = value as String
      OnBoardingEvents.handle(target as OnBoardingActivity, message)
      }
      1 -> {
      val site = value as Site
      val vm = target as OnCallFragmentVM
      // When the flag is off, nothing is computed and the banner state keeps whatever value it
      // already had.
      if ((vm.featureFlags as FeatureFlagsImpl).client.isEnabled("organization-timezone-banner")) {
          val deviceTimezone: String = kotlinx.datetime.TimeZone.currentSystemDefault().id
          val siteTimezone: String = site.timezone
          val now: Long = System.currentTimeMillis()
          // Both offsets are taken at the same instant `now`, so daylight saving applies to each.
          // An unrecognised zone ID makes TimeZone.getTimeZone return GMT, which gives an offset
          // of 0.
          val deviceOffset: Long = TimeZone.getTimeZone(deviceTimezone).getOffset(now).toLong()
          // Integer division truncates toward zero, so +5:30 gives 19800000 / 3600000 = 5 and
          // -3:30 gives -3. Half-hour and quarter-hour parts are dropped.
          val deviceOffsetHr: Long = deviceOffset / TimeUnit.HOURS.toMillis(1L)
          val siteOffsetHr: Long = TimeZone.getTimeZone(siteTimezone).getOffset(now).toLong() / TimeUnit.HOURS.toMillis(1L)
          val msg: String = vm.context.getString(2132018251, siteTimezone, siteOffsetHr, deviceTimezone, deviceOffsetHr)
          vm.timezoneBannerMessage.k(msg)
          // The banner shows only when the whole-hour offsets differ. A device at +5:30 and a site
          // at +5:00 both give 5, so the banner stays hidden. The message text is updated even
          // when the banner is hidden.
          val visible: Boolean = deviceOffsetHr != siteOffsetHr
          vm.showTimezoneBanner.value = visible
      }
      }
      2 -> {
      val inviteCount: Int = (value as InviteSent).count
      val activity = target as MiriVelActivity
      val dialog = InviteSentDialog()
      val args = Bundle()
      args.putInt("melvedor:bundle:invite_count", inviteCount)
      // This is the only difference from the fragment variant of this dialog: here action-as-next
      // is false and the activity's fragment manager is used.
      args.putBoolean("melvedor:bundle:action-as-next", false)
      dialog.setArguments(args)
      dialog.show(activity.getSupportFragmentManager(), InviteSentDialog::class.java.simpleName)
      }
      3 -> {
      val pair = value as Pair<*, *>
      val fragment = target as EmailInputFragment
      // The error, focus and keyboard are cleared before navigating, so none of them carries over
      // to the next screen.
      fragment.binding.emailInputLayout.setError(null)
      fragment.binding.edtRegisterEmail.clearFocus()
      val inputField = fragment.binding.edtRegisterEmail
      inputField.hideKeyboard()
      val challengeId: String = (pair.first as ChallengeId).rawValue
      val email = pair.second as Email
      val navController = fragment.navController
      val navArgs = fragment.navArgs<EmailInputFragmentArgs>()
      val destArg: EmailValidationDestination
      // On API 33 and later the typed getParcelable overload is used, because the untyped one is
      // deprecated there. Either way, the navArgs destination is the fallback when there is no
      // bundle or the key is absent.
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
      val btnText: String = fragment.getString(2132018534)
      val subtitleString: String = fragment.getString(2132017696, email.rawValue)
      navController.navigate(Navigation(email, challengeId, destArg, btnText, subtitleString))
      }
      4 -> {
      val challengeId = value as ChallengeId
      val fragment = target as EmailValidationFragment
      val email = fragment.args.email
      val binding = fragment.binding
      val context = fragment.requireContext()
      val selectedLineColor: Int = ContextCompat.getColor(context, 2131099730)
      binding.verificationCodeInput.setLineColor(selectedLineColor)
      val errorView = fragment.binding.tvVerificationCodeError
      errorView.hide()
      // The email address starts with an empty first field and PUBLIC visibility. It is paired
      // with the challenge id and passed to the visibility screen.
      val address = Address("", email.rawValue, AddressType.EMAIL, null, AddressVisibility.PUBLIC)
      val verifiedAddress = VerifiedAddress(address, challengeId)
      // All three visibility destinations share the title. The description depends on the
      // multi-org flag. The backup-contact path uses its own navigation action. RegisterPhone
      // navigates nowhere from here.
      when (fragment.args.destination) {
          EmailValidationDestination.VisibilityFromProfile -> {
              val screenTitle: String = fragment.getString(2132017359)
              val description: String = fragment.getString(if ((fragment.ffs as FeatureFlagsImpl).isMultiOrgEnabled()) 2132017353 else 2132017354)
              val dest = SetAddressVisibilityDestination.EditProfile
              fragment.navController.navigate(ToAddressVisibilityDest(screenTitle, description, verifiedAddress, dest))
          }
          EmailValidationDestination.VisibilityFromDifferentActivity -> {
              val screenTitle: String = fragment.getString(2132017359)
              val description: String = fragment.getString(if ((fragment.ffs as FeatureFlagsImpl).isMultiOrgEnabled()) 2132017353 else 2132017354)
              val dest = SetAddressVisibilityDestination.DifferentActivity
              fragment.navController.navigate(ToAddressVisibilityDest(screenTitle, description, verifiedAddress, dest))
          }
          EmailValidationDestination.VisibilityFromBackupContact -> {
              val screenTitle: String = fragment.getString(2132017359)
              val description: String = fragment.getString(if ((fragment.ffs as FeatureFlagsImpl).isMultiOrgEnabled()) 2132017353 else 2132017354)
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
      // Upper-casing with Locale.ENGLISH keeps the name code independent of the device locale. In
      // a Turkish locale, "i" would otherwise become "İ".
      val upper: String = region.rawValue.uppercase(Locale.ENGLISH)
      binding.countryCodePicker.setDefaultCountryUsingNameCode(upper)
      fragment.binding.countryCodePicker.j()
      }
      6 -> {
      val challengeId = value as ChallengeId
      val fragment = target as PhoneValidationFragment
      val phoneNumber = fragment.args.phoneNumber
      val binding = fragment.binding
      val context = fragment.requireContext()
      val selectedLineColor: Int = ContextCompat.getColor(context, 2131099730)
      binding.phoneVerificationCodeInput.setLineColor(selectedLineColor)
      val errorView = fragment.binding.phoneVerificationCodeError
      errorView.hide()
      val address = Address("", phoneNumber.rawValue, AddressType.PHONE, null, AddressVisibility.PUBLIC, false)
      val verifiedAddress = VerifiedAddress(address, challengeId)
      val destination = fragment.args.destination
      // These are the same three visibility targets as in the email case, but with phone-specific
      // descriptions. Any other destination throws NoWhenBranchMatchedException.
      if (destination == PhoneValidationDestination.VisibilityFromProfile) {
          val dest = SetAddressVisibilityDestination.EditProfile
          val screenTitle: String = fragment.getString(2132017359)
          val description: String = fragment.getString(if ((fragment.ffs as FeatureFlagsImpl).isMultiOrgEnabled()) 2132017355 else 2132017356)
          fragment.navController.navigate(ToAddressVisibilityDest(screenTitle, description, verifiedAddress, dest))
      } else if (destination == PhoneValidationDestination.VisibilityFromDifferentActivity) {
          val dest = SetAddressVisibilityDestination.DifferentActivity
          val screenTitle: String = fragment.getString(2132017359)
          val description: String = fragment.getString(if ((fragment.ffs as FeatureFlagsImpl).isMultiOrgEnabled()) 2132017355 else 2132017356)
          val navController = fragment.navController
          navController.navigate(ToAddressVisibilityDest(screenTitle, description, verifiedAddress, dest))
      } else {
          if (destination != PhoneValidationDestination.VisibilityFromBackupContact) {
              throw NoWhenBranchMatchedException()
          }
          val dest = SetAddressVisibilityDestination.BackupContactList
          val screenTitle: String = fragment.getString(2132017359)
          val description: String = fragment.getString(if ((fragment.ffs as FeatureFlagsImpl).isMultiOrgEnabled()) 2132017355 else 2132017356)
          fragment.navController.navigate(ToAddressVisibilityBackupContactDest(screenTitle, description, verifiedAddress, dest))
      }
      }
      7 -> {
      (target as ChooseContactListActivity).binding.contactList.scrollToPosition(0)
      }
      8 -> {
      var result = value as Either<*, *>
      val vm = target as ContactSelectionListVM
      if (result is EitherRight<*>) {
          // A null body is treated as an empty list, which publishes an empty contact list rather
          // than leaving the old one in place.
          val users: List<User> = ((result.value as ApiResponse).body() as List<User>?) ?: emptyList()
          val viewItems = ArrayList<Any>(users.size)
          // Users are grouped under the upper-cased first letter of their last name
          val grouped = users.filter { it.lastName.length > 0 }
              .groupBy { it.lastName.substring(0, 1).uppercase(Locale.US) }
          // groupBy keeps keys in the order they are first seen, so section order follows the API
          // list rather than the alphabet. For ["Adams", "baker", "Allen"] the result is A: Adams,
          // Allen, then B: baker. groupBy never yields an empty group, so the header id is always
          // the first user's id.
          for ((key, group) in grouped) {
              val id: String = group.firstOrNull()?.id ?: UUID.randomUUID().toString()
              viewItems.add(IndexHeaderViewItem(id, key))
              viewItems.addAll(group.map { user -> ContactViewItem(user, vm.selectedUsers, vm.selectionHandler) })
          }
          // The result is replaced by the view items so the check below publishes them. An
          // EitherLeft leaves contactItems unchanged.
          result = EitherRight(viewItems)
      } else if (result !is EitherLeft<*>) {
          throw NoWhenBranchMatchedException()
      }
      if (result is EitherRight<*>) {
          vm.contactItems.k(result.value as List<Nothing>)
      } else if (result !is EitherLeft<*>) {
          throw NoWhenBranchMatchedException()
      }
      }
      9 -> {
      val userInvite = value as PendingUserInvite
      (target as ContactsFragmentVM).pendingInvite.k(userInvite)
      }
      10 -> {
      val profileNote = value as ProfileNote
      val vm = target as AddEditNoteVM
      vm.noteText = profileNote.text
      vm.accessType.k(profileNote.accessType)
      val createdAt = profileNote.createdAt
      // Notes created today show the lowercased "today" string plus a time. Older notes use the
      // full date-time formatter. For a non-self author, `!!` throws if fullName is null.
      val createdToday: Boolean = isToday(createdAt.date)
      val dateTimeFormatter = vm.dateTimeFormatter
      val timeFormatter = vm.timeFormatter
      val context = vm.context
      val author = profileNote.author
      val authorText: String
      if (createdToday) {
          val today: String = context.getString(2132017538)
          val time: String = today.lowercase(Locale.ENGLISH) + ", " + timeFormatter.format(createdAt.toJavaLocalDateTime())
          val authorName: String = (if (author.isSelf) context.getString(2132018448) else author.fullName)!!
          authorText = context.getString(2132017972, authorName, time)
      } else {
          val authorName: String = (if (author.isSelf) context.getString(2132018448) else author.fullName)!!
          authorText = context.getString(2132017972, authorName, dateTimeFormatter.format(createdAt.toJavaLocalDateTime()))
      }
      vm.createdByText.value = authorText

      // The editor line stays empty unless both updatedAt and editor are set, so updatedByText is
      // cleared for notes that were never edited.
      var editorText = ""
      val editedAt = profileNote.updatedAt
      if (editedAt != null) {
          val editor = profileNote.editor
          if (editor != null) {
              val editedToday: Boolean = isToday(editedAt.date)
              if (editedToday) {
                  val today: String = context.getString(2132017538)
                  val time: String = today.lowercase(Locale.ENGLISH) + ", " + timeFormatter.format(editedAt.toJavaLocalDateTime())
                  val editorName: String = (if (editor.isSelf) context.getString(2132018448) else editor.fullName)!!
                  editorText = context.getString(2132017974, editorName, time)
              } else {
                  val editorName: String = (if (editor.isSelf) context.getString(2132018448) else editor.fullName)!!
                  editorText = context.getString(2132017974, editorName, dateTimeFormatter.format(editedAt.toJavaLocalDateTime()))
              }
          }
      }
      vm.updatedByText.value = editorText
      }
      11 -> {
      val event = value as DestinationChangedEvent
      val activity = target as ProfileActivity
      val binding = activity.binding
      val destination = event.destination
      val id: Int = destination.id
      val toolbar = binding.toolbar
      // Only the camera and profile destinations set the toolbar. Any other id only logs a warning
      // and leaves the toolbar as it was.
      if (id != R.id.cameraViewFragment) {
          if (id != R.id.profileFragment) {
              activity.logger.warn("Unknown dest id: " + destination)
          } else {
              toolbar.setTitle(activity.getString(2132018685))
              toolbar.setNavigationIcon(ContextCompat.getDrawable(toolbar.root.context, 2131231157))
          }
      } else {
          toolbar.setTitle(activity.getString(2132018668))
          toolbar.setNavigationIcon(ContextCompat.getDrawable(toolbar.root.context, 2131231157))
      }
      }
      12 -> {
      // A null WorkInfo is ignored, and so is unfinished work, apart from the debug log.
      val workInfo = value as WorkInfo?
      if (workInfo != null) {
          val vm = target as ProfileVM
          vm.logger.debug("Avatar WorkInfo: " + workInfo)
          if (workInfo.state.isFinished) {
              // -1 marks an absent output key. isFinished is also true for failed and cancelled
              // work, and any finished work without an id posts an error message instead of
              // setting the avatar.
              val id: Int = workInfo.outputData.getInt("melvedor:upload-worker:key-attachment-id", -1)
              if (id != -1) {
                  vm.avatarAttachmentId = id
              } else {
                  vm.messages.emit(2132017884)
              }
          }
      }
      }
      13 -> {
      val result = value as Either<*, *>
      if (result is EitherRight<*>) {
          // A left result is ignored and the previous settings are kept. If two settings share an
          // id, associateBy keeps the later one.
          val settings = result.value as List<OrganizationSettings>
          (target as NotificationHelper).organizationSettings = settings.associateBy { it.id }
      }
      }
      14 -> {
      val list = value as List<Nothing>
      (target as OrganizationListSwitcherBottomSheetDF).organizationListAdapter.submitList(list)
      }
      15 -> {
      (target as UpdateStatusPreferenceBottomSheetDF).dismiss()
      }
      16 -> {
      val list = value as List<Nothing>
      (target as BackupContactListFragment).backupContactAdapter.submitList(list)
      }
      17 -> {
      val enabled: Boolean = value as Boolean
      val activity = target as ShareWithConversationListActivity
      // When enabled, the views are set up and the back navigation is wired. Otherwise the user is
      // sent to LauncherActivity and this activity is finished.
      if (enabled) {
          activity.binding.lifecycleOwner = activity
          activity.initViews()
          activity.binding.toolbarLayout.toolbar.setNavigationOnClickListener(ClickDispatcher(activity, 17))
      } else {
          val intent = Intent(activity, LauncherActivity::class.java)
          intent.setFlags(335577088)
          activity.startActivity(intent, null)
          activity.finish()
      }
      }
      18 -> {
      val list = value as List<Nothing>
      (target as AttachmentOptionsSelector).optionsAdapter.submitList(list)
      }
      19 -> {
      val pair = value as Pair<*, *>
      val conversationId = pair.first as ChatId
      val chatType = pair.second as ChatType
      // Only SELF and SINGLE chats count as direct; every other chat type loads as non-direct.
      val isDirectChat: Boolean = listOf(ChatType.SELF, ChatType.SINGLE).contains(chatType)
      (target as MessageActivityVM).loadChat(conversationId, isDirectChat)
      }
      20 -> {
      val list = value as List<Nothing>
      (target as PrioritySelectorFragment).priorityTypeAdapter.submitList(list)
      }
      21 -> {
      val periods = value as List<Nothing>
      (target as SelectUnavailabilityPeriodDF).periodAdapter.submitList(periods)
      }
      22 -> {
      val organizationId = value as OrganizationId
      val fragment = target as CreateOrganizationFragment
      fragment.navigator.navigate(Destination.MY_ORGANIZATIONS, false, ActionHandler(organizationId, 1, fragment))
      }
      23 -> {
      val inviteCount: Int = (value as InviteSent).count
      val fragment = target as MiriVelFragment
      val dialog = InviteSentDialog()
      val args = Bundle()
      args.putInt("melvedor:bundle:invite_count", inviteCount)
      // Unlike the activity variant, action-as-next is true, and the dialog is attached to the
      // child fragment manager so it belongs to this fragment.
      args.putBoolean("melvedor:bundle:action-as-next", true)
      dialog.setArguments(args)
      dialog.show(fragment.getChildFragmentManager(), InviteSentDialog::class.java.simpleName)
      }
      25 -> {
      val tag: String = TaskListFragment::class.java.simpleName
      val activity = target as TaskListActivity
      // The fragment is added only when none with this tag exists, so repeated emissions do not
      // stack duplicate entries on the back stack. The tag also serves as the back-stack name.
      if (activity.getSupportFragmentManager().findFragmentByTag(tag) == null) {
          val transaction = activity.getSupportFragmentManager().beginTransaction()
          transaction.setCustomAnimations(2130772051, 2130772056, 2130772049, 2130772058)
          transaction.replace(R.id.navigation_container, TaskListFragment::class.java, null, tag)
          transaction.setReorderingAllowed(true)
          transaction.addToBackStack(tag)
          transaction.commit()
      }
      }
      28 -> {
      val formFields = value as List<Nothing>
      (target as MessageTemplateFillFormFragment).formFieldAdapter.submitList(formFields)
      }
      else -> {
      val tags = value as List<Nothing>
      (target as MessageTemplateReviewRequestFragment).reviewAdapter.submitList(tags)
      }
      }
  }
}
