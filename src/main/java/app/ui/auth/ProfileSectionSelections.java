package app.ui.auth;

import com.melvedor.drarolio.ui.auth.login.SignInEnterEmailFragment;

/**
 * The fragment component's injector of SignInEnterEmailFragment (FragmentComponentImpl).
 */
public interface ProfileSectionSelections {
    void injectSignInEnterEmailFragment(SignInEnterEmailFragment fragment);
}
