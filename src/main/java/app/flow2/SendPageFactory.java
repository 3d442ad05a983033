/*
 * Function0 bound to a SendPageDF; each invoke() builds a new SendPageViewModelFactory for that
 * fragment, so calls never share a factory.
 */
package app.flow2;

import com.melvedor.drarolio.ui.profile.SendPageDF;

public final class SendPageFactory implements kotlin.jvm.functions.Function0<Object> {
    public final SendPageDF sendPageFragment;

    public SendPageFactory(SendPageDF sendPageFragment) {
        this.sendPageFragment = sendPageFragment;
    }

    @Override
    public final Object invoke() {
        return new SendPageViewModelFactory(this.sendPageFragment);
    }
}
