package app.ui.widget

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.escalation.department.DepartmentEscalationProvider
import app.ui.base.DialogManager
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.auth.login.SignInEnterPasswordFragment
import com.melvedor.drarolio.ui.auth.password.ForgotPasswordActivity
import com.melvedor.drarolio.ui.auth.signup.SignUpActivity
import com.melvedor.drarolio.ui.home.escalation.department.DepartmentEscalationActivity

/** The escalation activity's nav host (the fragment in its container, as its own provider finds it). */
internal val DepartmentEscalationActivity.navHostLazy: Lazy<Fragment?>
    get() = lazyOf(DepartmentEscalationProvider(this, 0).invoke() as Fragment?)

/** The forgot-password activity's nav host (the fragment in its nav host container). */
internal val ForgotPasswordActivity.navHostLazy: Lazy<Fragment?>
    get() = lazyOf(supportFragmentManager.findFragmentById(R.id.forgetPasswordNavHostContainer))

/** The sign-up activity's nav host (the fragment in its container). */
internal val SignUpActivity.navHostLazy: Lazy<Fragment?>
    get() = lazyOf(supportFragmentManager.findFragmentById(R.id.fragmentContainer))

/** The dialogs of the forgot-password screens (the leave-the-flow confirmation). */
internal val ForgotPasswordActivity.dialogHelper: DialogManager
    get() = dialogManager

/** The dialogs of the sign-up screens (the leave-the-flow confirmation). */
internal val SignUpActivity.dialogHelper: DialogManager
    get() = DialogManager(this)

/** The password step's navigation controller (its back click pops the step), under the name the click kinds use. */
internal val SignInEnterPasswordFragment.viewModelLazy: Lazy<NavController>
    get() = lazyOf(findNavController())

/**
 * A confirmation shown on the manager's activity ([context]): [button1] runs [dialogInterface]
 * (the leave action), [button2] only closes the dialog.
 */
internal fun DialogManager.showConfirmDialog(
    context: Context,
    title: String,
    message: String,
    button1: String,
    button2: String,
    dialogInterface: () -> Any,
) = showConfirmDialog(
    owner = activity,
    title = title,
    message = message,
    positiveText = button1,
    negativeText = button2,
    whenPositiveClick = { dialogInterface() },
)
