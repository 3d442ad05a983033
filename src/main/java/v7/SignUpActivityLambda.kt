/*
 * Acts as a zero-argument callback for SignUpActivity chosen by index. Index 0 returns the nav
 * host fragment held in the fragment container, and any other index finishes the activity and
 * returns Unit.
 */
package v7

import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.common.DefaultNavHostFragment
import com.melvedor.drarolio.ui.auth.signup.SignUpActivity

class SignUpActivityLambda(
  private val activity: SignUpActivity,
  private val index : Int
) : () -> Any {

   override fun invoke() = when(index) {
       0 -> {
           // The cast below throws ClassCastException if the container holds no
           // DefaultNavHostFragment, including when it is empty.
           val t = SignUpActivity.NO_EXTRA
           (activity.supportFragmentManager.findFragmentById(
               R.id.fragmentContainerView
           ) as DefaultNavHostFragment)
       }
       else -> {
           val t = SignUpActivity.NO_EXTRA
           activity.finish()
       }
   }


}
