/*
 * A Function1 whose invoke ignores its argument. For case index 0, 1 or any other value it calls l
 * on the view model's loading with null and Boolean.FALSE, then returns Unit.INSTANCE.
 */
package app.verifyemail;

import com.melvedor.drarolio.ui.common.verifyemail.EmailVerificationVM;

import functions.Function1;
import result.Unit;

public final class EmailVerificationResetCallback implements Function1 {

    public final int caseIndex;
    public final EmailVerificationVM vm;


    public EmailVerificationResetCallback(EmailVerificationVM emailVerificationVM, int caseIndex) {
        this.caseIndex = caseIndex;
        this.vm = emailVerificationVM;
    }

    /**
     * The return value is always Unit.INSTANCE, so callers get no data back from any case.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                this.vm.loading.l(null, Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                EmailVerificationVM vm = this.vm;
                vm.loading.l(null, Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                EmailVerificationVM vm2 = this.vm;
                vm2.loading.l(null, Boolean.FALSE);

                return Unit.INSTANCE;

        }
    }
}
