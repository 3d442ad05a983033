package app.ui.auth;

import com.melvedor.drarolio.ui.auth.login.SignInEnterPasswordFragment;

/**
 * The fragment component's injector of SignInEnterPasswordFragment (FragmentComponentImpl).
 */
public interface PublicUserSelections {
    void injectSignInEnterPasswordFragment(SignInEnterPasswordFragment fragment);
}
