/*
 * One-argument action on a SendPageVM, selected by mode. Mode 0 tests a Character against the view
 * model's asciiEncoder. Any other mode takes the argument as a Throwable and passes false to both
 * isSending and isSent.
 */
package app.flow2;

import com.melvedor.drarolio.ui.profile.SendPageVM;

import kotlinx.coroutines.flow.l_2;

public final class SendPageViewModelAction implements Kb.b_2 {
    public final int mode;
    public final SendPageVM sendPageViewModel;

    public SendPageViewModelAction(SendPageVM sendPageVM, int i) {
        this.mode = i;
        this.sendPageViewModel = sendPageVM;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0:
                // Returns true when asciiEncoder.canEncode rejects the character; the argument
                // must be a non-null Character, or the cast or unboxing fails.
                return !this.sendPageViewModel.asciiEncoder.canEncode(((Character) object).charValue());
            case 1:
                Throwable throwable = (Throwable) object;
                Boolean falseValue = Boolean.FALSE;
                l_2 isSending = this.sendPageViewModel.isSending;
                // getClass() throws a NullPointerException here if isSending is null, before l is
                // called.
                isSending.getClass();
                isSending.l(null, falseValue);
                l_2 isSent = this.sendPageViewModel.isSent;
                isSent.getClass();
                isSent.l(null, falseValue);
                return xb.p_2.a;
            // Any mode other than 0 and 1 repeats mode 1's reset of isSending and isSent.
            default:
                Throwable throwable2 = (Throwable) object;
                Boolean falseValue2 = Boolean.FALSE;
                l_2 isSending2 = this.sendPageViewModel.isSending;
                isSending2.getClass();
                isSending2.l(null, falseValue2);
                l_2 isSent2 = this.sendPageViewModel.isSent;
                isSent2.getClass();
                isSent2.l(null, falseValue2);
                return xb.p_2.a;
        }
    }
}
