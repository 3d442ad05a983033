/*
 * A Function0 whose every invoke builds a new TermsOfServiceVMFactory bound to the TOSActivity
 * given at construction.
 */
package app.activity.base;

import com.melvedor.drarolio.ui.tos.TOSActivity;

import functions.Function0;

public final class TOSActivityProvider implements Function0
{
    public final TOSActivity activity;

    public TOSActivityProvider(TOSActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final Object invoke()
    {
        return new TermsOfServiceVMFactory(activity);
    }
}
