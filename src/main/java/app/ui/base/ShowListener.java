/*
 * Invokes the stored Kotlin callback each time the dialog is shown, whichever dialog that is.
 */
package app.ui.base;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class ShowListener implements DialogInterface.OnShowListener {
    public ShowListener(Function0 callback) {
        this.callback = callback;
    }

    public final void onShow(DialogInterface dialog) {
        this.callback.invoke();
    }

    public final Function0 callback;
}
