/*
 * Zero-argument action bound to a SendPageDF, whose behaviour is chosen by mode: 0 looks up the
 * fragment's NavController, and any other value calls notifyPageSent(false).
 */
package app.flow2;

import com.melvedor.drarolio.ui.profile.SendPageDF;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Result;

public final class SendPageAction implements Kb.a_2 {
    public final int mode;
    public final SendPageDF sendPageFragment;

    /**
     * mode is fixed at construction, and the fragment is held for as long as the action exists.
     */
    public SendPageAction(SendPageDF sendPageDF, int i) {
        this.mode = i;
        this.sendPageFragment = sendPageDF;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // Any failure is captured in the returned Result instead of being thrown
                Object outcome;
                try {
                    outcome = NavHostFragment.findNavController(this.sendPageFragment);
                } catch (Throwable e) {
                    outcome = kotlin.b_2.a(e);
                }
                return new Result<>(outcome);
            }
            // Every mode other than 0, not just 1, lands here and calls notifyPageSent(false)
            // before returning xb.p_2.a.
            default:
                this.sendPageFragment.notifyPageSent(false);
                return xb.p_2.a;
        }
    }
}
