package app.auth;

import com.melvedor.drarolio.ui.auth.password.ForgotPasswordVM;

/**
 * Invoked with a Throwable, and every kind only sets loading to false.
 */
public final class ForgotPasswordErrorHandler implements Kb.b_2 {
    public final int kind;
    public final ForgotPasswordVM viewModel;

    public ForgotPasswordErrorHandler(ForgotPasswordVM viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Throwable throwable = (Throwable) obj;
        // All branches match, so any kind and any throwable end with loading false.
        switch (kind) {
            case 0:
                viewModel.loading.l(null, Boolean.FALSE);
                return xb.p_2.a;
            case 1:
                viewModel.loading.l(null, Boolean.FALSE);
                return xb.p_2.a;
            case 2:
                viewModel.loading.l(null, Boolean.FALSE);
                return xb.p_2.a;
            case 3:
                viewModel.loading.l(null, Boolean.FALSE);
                return xb.p_2.a;
            default:
                viewModel.loading.l(null, Boolean.FALSE);
                return xb.p_2.a;
        }
    }
}
