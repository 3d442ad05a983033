package app.callback

import androidx.core.app.TaskStackBuilder
import android.content.Intent
import com.melvedor.drarolio.ui.auth.login.SignInActivity
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.onboarding.OnBoardingActivity

/**
 * Launcher actions chosen by [id]: 0 ends the session and then runs action 1,
 * any other id restarts the task at onboarding with sign-in on top.
 */
class LauncherCallback(val activity: LauncherActivity, val id: Int) : () -> Unit {

   override fun invoke() {
      when (id) {
         // Id 0 passes a new callback with id 1 to logOut instead of running the restart
         // itself, so the navigation is left to that call.
         0 -> activity.sessionManager.logOut(LauncherCallback(activity, 1))
         else -> {
            val stackBuilder = TaskStackBuilder.create(activity)
            // Onboarding is the first intent of the rebuilt stack. Sign-in is added after it.
            val intent = Intent(activity, OnBoardingActivity::class.java)
            intent.flags = 335577088
            stackBuilder.addNextIntentWithParentStack(intent)
            stackBuilder.addNextIntent(Intent(activity, SignInActivity::class.java))
            stackBuilder.startActivities()
         }
      }
   }
}
