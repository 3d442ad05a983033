/*
 * Lazy supplier of the "hc-prefs" SharedPreferences. invoke opens that file with mode 0
 * (Context.MODE_PRIVATE) for every variant value, so the int does not change which preferences are
 * returned.
 */
package app.model;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class SharedPrefsProvider implements Function0 {
    public final int variant;
    public final Context context;

    public SharedPrefsProvider(Context context, int i) {
        this.variant = i;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.variant != 0) {
            return this.context.getSharedPreferences("hc-prefs", 0);
        }
        return this.context.getSharedPreferences("hc-prefs", 0);
    }
}
