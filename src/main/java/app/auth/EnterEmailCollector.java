/*
 * Reacts to values emitted by a flow on behalf of the email-entry fragment, with one class serving
 * three uses chosen by kind. Kinds 0 and 1 ignore the value and navigate onward, while every other
 * kind shows the value as an error on the email field.
 */
package app.auth;

import android.os.Bundle;

import com.melvedor.drarolio.R;
import com.melvedor.drarolio.ui.auth.password.EnterEmailFragment;

public final class EnterEmailCollector implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * Set at construction: 0 and 1 select a navigation target, and any other number selects the
     * error display.
     */
    public final int kind;
    public final EnterEmailFragment fragment;

    public EnterEmailCollector(EnterEmailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Each branch returns Unit at once, so the collector never suspends.
     */
    @Override
    public final Object emit(Object object, kotlin.coroutines.Continuation continuation) {
        switch (kind) {
            case 0:
                androidx.navigation.NavController navController = (androidx.navigation.NavController) fragment.deferredInit.getValue();
                Bundle args = new Bundle();
                navController.navigate(R.id.action_enterEmailFragment_to_confirmEmailSentFragment, args, null);
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.navigation.NavController navController2 = (androidx.navigation.NavController) fragment.deferredInit.getValue();
                Bundle args2 = new Bundle();
                navController2.navigate(R.id.action_enterEmailFragment_to_selectWhereToSendCodeFragment, args2, null);
                return kotlin.Unit.INSTANCE;
            default:
                // A non-null value that is not a String fails this cast before focus or error are
                // touched.
                String error = (String) object;
                fragment.getBinding().emailInput.requestFocus();
                fragment.getBinding().emailLayout.setError(error);
                return kotlin.Unit.INSTANCE;
        }
    }
}
