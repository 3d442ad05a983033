package app.model;

import android.content.Context;

import functions.Invokable;

/**
 * Both variants return the same "hc-prefs" preferences in private mode (0), so the variant does
 * not change the result.
 */
public final class SharedPrefsProvider implements Invokable {
    public final int variant;
    public final Context context;

    public SharedPrefsProvider(Context context, int i) {
        this.variant = i;
        this.context = context;
    }

    @Override // functions.Invokable
    public final Object invoke() {
        if (this.variant != 0) {
            return this.context.getSharedPreferences("hc-prefs", 0);
        }
        return this.context.getSharedPreferences("hc-prefs", 0);
    }
}
