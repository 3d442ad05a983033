/*
 * Kotlin one-argument function that sets the loading flow of a SignUpEmailRegistrationVM to false
 * and returns Unit. The argument is cast to Throwable, and caseIndex picks a switch branch, yet
 * every branch performs the same write.
 */
package app.ui.auth2;

import com.melvedor.drarolio.ui.auth.signup.email.SignUpEmailRegistrationVM;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ResetLoadingCallback implements Function1 {
    public final int caseIndex;
    public final SignUpEmailRegistrationVM viewModel;

    public ResetLoadingCallback(SignUpEmailRegistrationVM signUpEmailRegistrationVM, int i) {
        this.caseIndex = i;
        this.viewModel = signUpEmailRegistrationVM;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        // Throws ClassCastException if obj is neither null nor a Throwable.
        Throwable th = (Throwable) obj;
        // Index 0, index 1 and any other value, for example 7, all write FALSE to loading.
        switch (i) {
            case 0:
                MutableStateFlow mutableFlowState = this.viewModel.loading;
                Boolean bool = Boolean.FALSE;
                // Throws NullPointerException if loading is null, before setValue is reached.
                mutableFlowState.getClass();
                mutableFlowState.setValue(bool);
                return Unit.INSTANCE;
            case 1:
                SignUpEmailRegistrationVM signUpEmailRegistrationVM = this.viewModel;
                Boolean bool2 = Boolean.FALSE;
                MutableStateFlow mutableFlowState2 = signUpEmailRegistrationVM.loading;
                mutableFlowState2.getClass();
                mutableFlowState2.setValue(bool2);
                return Unit.INSTANCE;
            default:
                MutableStateFlow mutableFlowState3 = this.viewModel.loading;
                Boolean bool3 = Boolean.FALSE;
                mutableFlowState3.getClass();
                mutableFlowState3.setValue(bool3);
                return Unit.INSTANCE;
        }
    }
}
