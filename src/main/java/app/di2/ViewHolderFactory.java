/*
 * Keeps the SwitchingProvider it is built with and implements EscalateViewFactory; it declares no
 * methods of its own.
 */
package app.di2;

public final class ViewHolderFactory implements app.escalate.EscalateViewFactory {
    public final SwitchingProvider switchingProvider;

    public ViewHolderFactory(SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }
}
