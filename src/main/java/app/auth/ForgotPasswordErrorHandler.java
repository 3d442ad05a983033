/*
 * Handles a failure passed in as a Throwable for the forgot-password view model by setting its
 * loading flag to false. Every kind, including numbers outside 0 to 3, does the same thing, so
 * kind picks a branch but not an outcome.
 */
package app.auth;

import com.melvedor.drarolio.ui.auth.password.ForgotPasswordVM;

public final class ForgotPasswordErrorHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final ForgotPasswordVM viewModel;

    public ForgotPasswordErrorHandler(ForgotPasswordVM viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // A non-null argument that is not a Throwable fails this cast, and loading is then left
        // unchanged.
        Throwable throwable = (Throwable) obj;
        switch (kind) {
            case 0:
                viewModel.loading.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 1:
                viewModel.loading.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 2:
                viewModel.loading.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 3:
                viewModel.loading.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                viewModel.loading.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
