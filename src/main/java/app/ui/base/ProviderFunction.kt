/*
 * Lazily produces one value for a screen or view model, chosen by caseIndex and read from source.
 * invoke casts source to the type its case expects, so a mismatched pair throws
 * ClassCastException. Most cases read a navigation controller, a fragment argument or an intent
 * extra. Required values that are missing fail fast with IllegalStateException or
 * IllegalArgumentException, carrying a message. Cases 18 and 19 go to ProviderFunctionInternals,
 * and any index outside 0 to 28 falls through to the else branch.
 */
package app.ui.base

import android.app.Activity
import android.net.Uri
import android.os.Build
import androidx.navigation.fragment.NavHostFragment
import app.core.result.OptionNone
import app.core.result.OptionSome
import app.data.model.ChatMemberWithAvatarAndAvailability
import app.home.status.UnmaskedNotificationsAlertDF
import app.model.UserSummary
import app.pager.PageAdapter
import app.res.ResourceLookup
import app.ui.onboarding.BindingFragment
import app.update.UpdateManagerFactory
import app.util.findNavController
import app.errors.rethrowIfFatal
import com.melvedor.drarolio.chat.models.ChatType
import com.melvedor.drarolio.common.Email
import com.melvedor.drarolio.common.PhoneNumber
import com.melvedor.drarolio.locating.models.Team
import com.melvedor.drarolio.maintenance.ui.MaintenancePageActivity
import com.melvedor.drarolio.onboarding.welnoro.emailverification.EmailVerificationActivity
import com.melvedor.drarolio.ui.common.InAppUpdateHelper
import com.melvedor.drarolio.ui.common.dialogs.InviteUserToOrganizationVM
import com.melvedor.drarolio.ui.home.UpdateStatusVM
import com.melvedor.drarolio.ui.home.chat.ChatListFragment
import com.melvedor.drarolio.ui.home.chat.message.AttachmentOptionsSelector
import com.melvedor.drarolio.ui.home.chat.message.models.AttachmentOption
import com.melvedor.drarolio.ui.onboarding.OnBoardingActivity
import com.melvedor.drarolio.ui.oncall.OnCallFragment
import com.melvedor.drarolio.ui.oncall.department.dialogs.TeamDistributionListDF
import com.melvedor.drarolio.ui.profile.OldProfileFragment
import com.melvedor.drarolio.ui.profile.ProfileAboutFragment
import com.melvedor.drarolio.ui.profile.ProfileFragment
import com.melvedor.drarolio.ui.settings.notifications.AddBackupContactFragment
import com.melvedor.drarolio.ui.settings.notifications.NotificationSettingsActivity
import com.melvedor.drarolio.ui.settings.notifications.NotificationSettingsFragment
import com.melvedor.drarolio.ui.settings.status.ChangeStatusActivity
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateActivity
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateFillFormFragment
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateInstructionsFragment
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateListActivity
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateReviewRequestFragment
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateReviewResponseFragment

/**
 * Shared provider; [caseIndex] selects which value is produced from [source].
 */
class ProviderFunction(
    val source: Any,
    val caseIndex: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (caseIndex) {
            // Builds the update manager from the helper's context.
            0 -> UpdateManagerFactory.create((source as InAppUpdateHelper).context)
            1 -> PageAdapter(source as OnBoardingActivity)
            2 -> {
                // The int array needs at least four entries: entries 0 to 3 become the summary's
                // fields in order, and a shorter array throws ArrayIndexOutOfBoundsException.
                val bundle = (source as BindingFragment).requireArguments()
                val key = UserSummary.ARGUMENT_KEY
                // A missing array throws IllegalStateException with the key in its message.
                val value = checkNotNull(bundle.getIntArray(key)) { "$key not set" }
                UserSummary(value[0], value[1], value[2], value[3])
            }
            3 -> {
                val fragment = source as OnCallFragment
                // Looking up the controller can throw, so the result is wrapped as an option
                // instead of escaping.
                try {
                    OptionSome(fragment.findNavController())
                } catch (e: Throwable) {
                    // Every Throwable is first given to rethrowIfFatal; any error that comes back
                    // from it is logged and the case yields OptionNone.
                    rethrowIfFatal(e)
                    fragment.logger.log(e)
                    OptionNone
                }
            }
            4 -> PhoneNumber.parse((source as InviteUserToOrganizationVM).phoneNumberInput)
            // A missing team argument throws IllegalArgumentException.
            5 -> requireNotNull((source as TeamDistributionListDF).requireArguments().getParcelable<Team>("bundle_key_team"))
            6 -> {
                val intent = (source as MaintenancePageActivity).intent
                // On API 34 and above the class-typed overload is used; older versions use the
                // deprecated generic call.
                val url = if (Build.VERSION.SDK_INT >= 34) {
                    intent.getParcelableExtra("melvedor:intent-key:url", Uri::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Uri>("melvedor:intent-key:url")
                }
                requireNotNull(url) { "melvedor:intent-key:url is required but was null" }
            }
            // Cases 7 to 9 and 13 each return the fragment's own navigation controller.
            7 -> (source as OldProfileFragment).findNavController()
            8 -> (source as ProfileAboutFragment).findNavController()
            9 -> (source as ProfileFragment).findNavController()
            10 -> ResourceLookup.get(source as Activity, 2131296261)
            11 -> requireNotNull(
                (source as UnmaskedNotificationsAlertDF).requireArguments()
                    .getString("melvedor:bundle-key:organization-name")
            ) { "Organization name is required but was missing" }
            12 -> (source as UpdateStatusVM).buildItems()
            13 -> (source as AddBackupContactFragment).findNavController()
            // The cast fails if the container view holds no NavHostFragment or nothing at all.
            14 -> (source as NotificationSettingsActivity).supportFragmentManager
                .findFragmentById(2131362759) as NavHostFragment
            15 -> (source as NotificationSettingsFragment).findNavController()
            16 -> (source as ChatListFragment).requireActivity()
            // Finishes the activity as a side effect, so the provided value is Unit.
            17 -> (source as ChangeStatusActivity).finish()
            // Both indexes are passed on with the same source, and that invoke's result is
            // returned as is.
            18, 19 -> ProviderFunctionInternals(source, caseIndex).invoke()
            20 -> {
                val intent = (source as EmailVerificationActivity).intent
                val email = if (Build.VERSION.SDK_INT >= 34) {
                    intent.getParcelableExtra("melvedor:intent-key:email", Email::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Email>("melvedor:intent-key:email")
                }
                // A missing email throws IllegalStateException.
                checkNotNull(email) { "Email must not be null" }
            }
            // A missing list counts as empty. Null entries and ids absent from
            // AttachmentOption.map are dropped, so a list holding only a null and an unmapped id
            // gives an empty result.
            21 -> (
                    (source as AttachmentOptionsSelector).requireArguments()
                        .getIntegerArrayList("melvedor:bundle-key:option-to-disable") ?: emptyList()
                ).filterNotNull().mapNotNull { AttachmentOption.map[it] }
            // Returns the source object itself.
            22 -> source
            // Same lookup as case 14, for this activity's container.
            23 -> (source as MessageTemplateActivity).supportFragmentManager
                .findFragmentById(2131362756) as NavHostFragment
            24 -> (source as MessageTemplateFillFormFragment).findNavController()
            25 -> (source as MessageTemplateInstructionsFragment).findNavController()
            // The serializable extra is checked for null before the cast, so a missing value fails
            // with IllegalArgumentException rather than a cast error.
            26 -> requireNotNull(
                (source as MessageTemplateListActivity).intent
                    .getSerializableExtra("melvedor:intent-key:chat-type")
            ) { "chatType is required but as missing" } as ChatType
            // Cases 24, 25, 27 and 28 return the fragment's navigation controller.
            27 -> (source as MessageTemplateReviewRequestFragment).findNavController()
            28 -> (source as MessageTemplateReviewResponseFragment).findNavController()
            else -> (source as ChatMemberWithAvatarAndAvailability).let { it.firstName + " " + it.lastName }
        }
    }

}
