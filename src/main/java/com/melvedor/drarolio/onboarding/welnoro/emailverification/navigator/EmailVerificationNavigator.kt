package com.melvedor.drarolio.onboarding.welnoro.emailverification.navigator

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import com.melvedor.drarolio.R
import com.melvedor.drarolio.onboarding.welnoro.emailverification.EmailVerificationSuccessFragment
import com.melvedor.drarolio.onboarding.welnoro.emailverification.confirmorg.ConfirmOrganizationFragment
import com.melvedor.drarolio.onboarding.welnoro.emailverification.createorg.CreateOrganizationFragment
import com.melvedor.drarolio.onboarding.welnoro.emailverification.invite.MiriVelFragment
import navigation.Destination
import navigation.JoinOrganizationFlow

/**
 * The join-organization flow's steps in EmailVerificationActivity's fragment container: each destination is the
 * screen its callers hand arguments to (the organization found for the code, the verified email, creating an
 * organization, inviting to the created one), each step on the back stack under its class's simple name.
 */
class EmailVerificationNavigator(private val activity: FragmentActivity) : JoinOrganizationFlow.Navigator {

    override fun navigate(destination: Destination, clearBackStack: Boolean, navArgument: Any?) {
        val fragmentClass: Class<out Fragment> = when (destination) {
            Destination.ORGANIZATION -> ConfirmOrganizationFragment::class.java
            Destination.VERIFIED -> EmailVerificationSuccessFragment::class.java
            Destination.NEXT -> CreateOrganizationFragment::class.java
            Destination.MY_ORGANIZATIONS -> MiriVelFragment::class.java
        }
        // The callers' arguments are callbacks that write the next screen's keys into its bundle.
        val args = Bundle()
        @Suppress("UNCHECKED_CAST")
        (navArgument as ((Bundle) -> Any?)?)?.invoke(args)
        val fragmentManager = activity.supportFragmentManager
        if (clearBackStack) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        val tag = fragmentClass.simpleName
        fragmentManager.commit {
            replace(R.id.fragment_container, fragmentClass, args, tag)
            addToBackStack(tag)
        }
    }
}
