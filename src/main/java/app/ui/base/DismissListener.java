/*
 * Runs one of two dismiss actions chosen by type, and reads the stored data object as the type
 * requires.
 */
package app.ui.base;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

import com.melvedor.drarolio.ui.HomeActivity;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public DismissListener(Object data, int type) {
        this.type = type;
        this.data = data;
    }

    public final void onDismiss(DialogInterface dialog) {
        int type = this.type;
        switch (type) {
            case 0:
                Function0 callback = (Function0) this.data;
                callback.invoke();
                break;
            // Any type other than 0 requires data to be a HomeActivity, and dismissing clears its
            // pendingFlag.
            default:
                HomeActivity activity = (HomeActivity) this.data;
                activity.pendingFlag = false;
                break;
        }
    }

    public final int type;
    public final Object data;
}
