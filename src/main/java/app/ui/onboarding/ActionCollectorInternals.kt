/*
 * Runs one per-kind action on each value a flow emits, casting target and value to the types its
 * kind expects; a mismatch fails with a ClassCastException. Some branches feed a view model's
 * state: the timezone banner, contact rows, note captions, the avatar id or cached organization
 * settings. Others navigate after a verified phone code, submit lists to adapters, or set up the
 * share screen or leave it for the launcher. The rest hand the value to a binding listener, a
 * suspended continuation or a data store re-read. A kind without its own branch, such as 2 or 25,
 * falls to the last branch. The collector keeps no state beyond target and kind.
 */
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
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

// The library-internal roles merged into ActionCollector (a data-binding state-flow listener, a suspending
// relay and a data store re-read, read through library members under obfuscated names), split from it; they stand
// here unchanged.
// With them stand its roles written against members their classes no longer have (kinds 1, 6-10, 12, 13, 16-18,
// 21 and the review-request fallback: the on-call timezone banner, the phone code screen of ui/common, the
// contact lists, the note editor, the avatar upload, the notification settings cache, and list adapters the screens
// no longer expose); no caller passes them.
/**
 * Kind-dispatching collector. The kind selects which action the target runs on each emission.
 */
@Suppress("UNCHECKED_CAST")
public class ActionCollectorInternals(
  val target: Any,
  val kind: Int,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
      when (kind) {
      1 -> {
      val site = value as Site
      val vm = target as OnCallFragmentVM
      // Runs only while the flag is on, and it reads as off when the flag is unknown; when it is
      // off, neither the banner message nor its visibility changes.
      if ((vm.featureFlags as FeatureFlagsImpl).client.isEnabled("organization-timezone-banner")) {
          val deviceTimezone: String = kotlinx.datetime.TimeZone.currentSystemDefault().id
          val siteTimezone: String = site.timezone
          val now: Long = System.currentTimeMillis()
          // Offsets are taken at the current instant, so daylight saving counts. Integer division
          // truncates them toward zero in whole hours: +5:30 gives 19800000 / 3600000 = 5, and
          // -2:30 gives -2. An unknown zone ID makes TimeZone.getTimeZone fall back to GMT, an
          // offset of 0.
          val deviceOffset: Long = TimeZone.getTimeZone(deviceTimezone).getOffset(now).toLong()
          val deviceOffsetHr: Long = deviceOffset / TimeUnit.HOURS.toMillis(1L)
          val siteOffsetHr: Long = TimeZone.getTimeZone(siteTimezone).getOffset(now).toLong() / TimeUnit.HOURS.toMillis(1L)
          val msg: String = vm.context.getString(2132018251, siteTimezone, siteOffsetHr, deviceTimezone, deviceOffsetHr)
          vm.timezoneBannerMessage.k(msg)
          // The message is posted either way, but the banner shows only when the whole-hour
          // offsets differ, so a device at +5:30 and a site at +5:00 show none.
          val visible: Boolean = deviceOffsetHr != siteOffsetHr
          vm.showTimezoneBanner.value = visible
      }
      }
      // Resets the code input's line color and hides the error line before navigating on to the
      // address visibility screen.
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
      // The verified address pairs the raw phone number, typed PHONE and PUBLIC, with the emitted
      // challenge; its other fields are empty, null and false.
      val address = Address("", phoneNumber.rawValue, AddressType.PHONE, null, AddressVisibility.PUBLIC, false)
      val verifiedAddress = VerifiedAddress(address, challengeId)
      val destination = fragment.args.destination
      // The title and description are picked the same way for each of the three destinations, with
      // the description depending on the multi-organization flag. The backup-contact destination
      // uses its own direction class, and any other destination throws
      // NoWhenBranchMatchedException.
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
      // Scrolls the contact picker's list back to its first row on each emission; the value itself
      // is ignored.
      7 -> {
      (target as ChooseContactListActivity).binding.contactList.scrollToPosition(0)
      }
      8 -> {
      // A Right carries the API response whose body is the user list, read as empty when null; a
      // Left posts nothing, and any other Either subtype throws NoWhenBranchMatchedException.
      var result = value as Either<*, *>
      val vm = target as ContactSelectionListVM
      if (result is EitherRight<*>) {
          val users: List<User> = ((result.value as ApiResponse).body() as List<User>?) ?: emptyList()
          val viewItems = ArrayList<Any>(users.size)
          // Users are grouped under the upper-cased first letter of their last name
          val grouped = users.filter { it.lastName.length > 0 }
              .groupBy { it.lastName.substring(0, 1).uppercase(Locale.US) }
          for ((key, group) in grouped) {
              // Each header takes the id of the first user in its group.
              val id: String = group.firstOrNull()?.id ?: UUID.randomUUID().toString()
              viewItems.add(IndexHeaderViewItem(id, key))
              viewItems.addAll(group.map { user -> ContactViewItem(user, vm.selectedUsers, vm.selectionHandler) })
          }
          // The result is replaced by a Right holding the built rows, so the check below posts
          // them.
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
      // Fills the note editor from the loaded note: text, access type, then the created and edited
      // captions. A time from today reads as the lower-cased today label, a comma and the time
      // alone, while other days use the full date-time formatter. The current user gets a fixed
      // label instead of a name, and a non-self person whose full name is null throws at the !!
      // check.
      10 -> {
      val profileNote = value as ProfileNote
      val vm = target as AddEditNoteVM
      vm.noteText = profileNote.text
      vm.accessType.k(profileNote.accessType)
      val createdAt = profileNote.createdAt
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

      // The edited caption stays empty unless both an update time and an editor are present, so a
      // note that was never edited clears any earlier caption.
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
      12 -> {
      // A null WorkInfo is ignored. Once the upload work is finished, whether it succeeded, failed
      // or was cancelled, the attachment id is read with -1 as the default. A missing id emits an
      // error message instead of setting the avatar.
      val workInfo = value as WorkInfo?
      if (workInfo != null) {
          val vm = target as ProfileVM
          vm.logger.debug("Avatar WorkInfo: " + workInfo)
          if (workInfo.state.isFinished) {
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
      // Only a Right replaces the cache, and a Left keeps the previous map. associateBy keys the
      // settings by id, so a later entry with a repeated id replaces the earlier one.
      val result = value as Either<*, *>
      if (result is EitherRight<*>) {
          val settings = result.value as List<OrganizationSettings>
          (target as NotificationHelper).organizationSettings = settings.associateBy { it.id }
      }
      }
      16 -> {
      // The emitted list goes to the backup contact adapter as is.
      val list = value as List<Nothing>
      (target as BackupContactListFragment).backupContactAdapter.submitList(list)
      }
      17 -> {
      // True sets up the share screen. The lifecycle owner is set before initViews so its data
      // bindings can observe live data from the start. False starts the launcher with the flags
      // shown and finishes this screen.
      val enabled: Boolean = value as Boolean
      val activity = target as ShareWithConversationListActivity
      if (enabled) {
          activity.binding.lifecycleOwner = activity
          activity.initViews()
          // The toolbar's navigation button is routed through ClickDispatcher under the same kind
          // 17.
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
      21 -> {
      val periods = value as List<Nothing>
      (target as SelectUnavailabilityPeriodDF).periodAdapter.submitList(periods)
      }
      24 -> {
      // Passes the emission on to the bound layout, or unregisters once the binding is gone
      val stateFlowListener = target as androidx.databinding.a_2
      val listener = stateFlowListener.l
      // The binder is read once and both checks use that one read, so it cannot become null
      // between them.
      val binder = listener.get()
      if (binder == null) {
          listener.a()
      }
      if (binder != null) {
          val weakListener = stateFlowListener.l
          binder.v(weakListener.b, 0, weakListener.c)
      }
      }
      26 -> {
      // Suspends the collector until the target resumes the continuation, or returns at once when
      // the call does not suspend; the emitted value is passed along with the continuation.
      suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
          (target as fd.j).m.g(continuation, value)
      }
      }
      27 -> {
      val dataStore = target as androidx.datastore.core.d_2
      // Re-reads the data unless the cached state is already final
      if (dataStore.g.y() !is a0.g_2) {
          // The re-read suspends this collector the same way, so the next emission waits until it
          // completes.
          suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
              androidx.datastore.core.d_2.c(dataStore, true, continuation)
          }
      }
      }
      else -> {
      // Every kind not listed above reaches this branch, and the cast throws when the target is
      // not the review-request fragment.
      val tags = value as List<Nothing>
      (target as MessageTemplateReviewRequestFragment).reviewAdapter.submitList(tags)
      }
      }
  }
}
