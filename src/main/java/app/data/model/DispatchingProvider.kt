package app.data.model

import android.os.Parcelable
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.util.findNavController
import com.melvedor.drarolio.ui.HomeActivity
import com.melvedor.drarolio.ui.auth.SetAddressVisibilityFragment
import com.melvedor.drarolio.ui.auth.login.SignInActivity
import com.melvedor.drarolio.ui.auth.login.SignInEnterEmailFragment
import com.melvedor.drarolio.ui.auth.login.SignInEnterPasswordFragment
import com.melvedor.drarolio.ui.auth.password.EnterNewPasswordFragment
import com.melvedor.drarolio.ui.auth.password.EnterResetCodeFragment
import com.melvedor.drarolio.ui.auth.signup.LetsGetToKnowYouFragment
import com.melvedor.drarolio.ui.auth.signup.RegionSelectorDF
import com.melvedor.drarolio.ui.common.DefaultNavHostFragment
import com.melvedor.drarolio.ui.home.escalation.department.ReviewDepartmentEscalationFragment
import com.melvedor.drarolio.ui.home.escalation.message.EscalateMessageActivity
import com.melvedor.drarolio.ui.home.escalation.message.EscalateMessageFragment
import com.melvedor.drarolio.ui.launcher.LaunchDestination
import com.melvedor.drarolio.versioncontrol.view.UpdateReminderActivity

// Its kinds 0 and 1 (written against members their classes no longer have: a full-name lazy of UserDtoToUserMapper,
// the escalation list's actor) and its kotlinx.serialization descriptor kinds (15, 16 and the kotlin.Unit one)
// stand unchanged in DispatchingProviderInternals.kt.
// Supplies one of several values built from [target]; [kind] picks which one
class DispatchingProvider(val target: Any?, val kind: Int) : () -> Any? {
    /**
     * Each kind casts target to its own type, and a target of the wrong type throws
     * ClassCastException. Any kind not listed throws IllegalArgumentException.
     */
    override fun invoke(): Any? {
        val target = target
        return when (kind) {
            // Kinds 2 and 11 only run a side effect and return Unit.
            2 -> {
                (target as View).invalidate()
                Unit
            }
            3 -> (target as ReviewDepartmentEscalationFragment).findNavController()
            // Kinds 4, 6 and 8 look up the hosted navigation fragment by view id. If it is missing
            // or of another type, the cast fails.
            4 -> (target as EscalateMessageActivity).supportFragmentManager
                .findFragmentById(2131362755) as NavHostFragment
            5 -> (target as EscalateMessageFragment).findNavController()
            6 -> (target as HomeActivity).supportFragmentManager
                .findFragmentById(2131362754) as DefaultNavHostFragment
            7 -> (target as SetAddressVisibilityFragment).findNavController()
            8 -> (target as SignInActivity).supportFragmentManager
                .findFragmentById(2131362760) as DefaultNavHostFragment
            9 -> (target as SignInEnterEmailFragment).findNavController()
            10 -> (target as SignInEnterPasswordFragment).findNavController()
            11 -> {
                (target as EnterNewPasswordFragment).requireActivity().finish()
                Unit
            }
            12 -> (target as EnterResetCodeFragment).findNavController()
            13 -> (target as LetsGetToKnowYouFragment).findNavController()
            14 -> (target as RegionSelectorDF).findNavController()
            17 -> {
                // The update_reminder extra is required. If it is absent, this throws
                // IllegalArgumentException. If it is another Parcelable type, the cast below
                // fails.
                val destination: Parcelable = (target as UpdateReminderActivity).intent
                    .getParcelableExtra<Parcelable>("update_reminder")
                    ?: throw IllegalArgumentException("LaunchDestination.UpdateReminder is required but was null")
                destination as LaunchDestination.UpdateReminder
            }
            // Kinds 18 and 19 return a new iterator on every call.
            18 -> (target as Array<*>).iterator()
            19 -> (target as Iterable<*>).iterator()
            else -> throw IllegalArgumentException("No value of kind $kind here")
        }
    }
}
