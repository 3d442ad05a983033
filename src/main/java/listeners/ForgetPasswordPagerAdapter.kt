package listeners

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.melvedor.drarolio.R
import com.melvedor.drarolio.forgetpassword.ForgetPasswordSetNewPasswordFragment
import com.melvedor.drarolio.forgetpassword.ForgetPasswordTokenFragment
import com.melvedor.drarolio.forgetpassword.ForgetPasswordUsernameFragment

/**
 * The forget-password flow's three pages in order: the username that requests a reset code, the
 * code, then the new password. Every page carries the flow's title.
 */
class ForgetPasswordPagerAdapter(fragmentManager: FragmentManager, private val context: Context) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 3

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> ForgetPasswordUsernameFragment()
        1 -> ForgetPasswordTokenFragment()
        2 -> ForgetPasswordSetNewPasswordFragment()
        else -> throw IndexOutOfBoundsException("No forget-password page at $position")
    }

    override fun getPageTitle(position: Int): CharSequence = context.getString(R.string.forgot_reset_password_title)
}
