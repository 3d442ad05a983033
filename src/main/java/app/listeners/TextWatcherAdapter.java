/*
 * Adapts text edits into Action.perform() calls, with mode choosing the callback that fires: mode
 * 0 acts in onTextChanged, any other mode in afterTextChanged, and beforeTextChanged never acts.
 */
package app.listeners;

import app.ui.base.Action;

import android.text.Editable;
import android.text.TextWatcher;

public final class TextWatcherAdapter implements TextWatcher {
    public final int mode;
    public final Action target;

    public TextWatcherAdapter(Action clickAction, int i) {
        this.mode = i;
        this.target = clickAction;
    }

    // Unused no-op callbacks.
    private final void ignoreAfterTextChanged(Editable editable) {
    }

    private final void ignoreBeforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void ignoreOnTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void ignoreTextChange(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Mode 0 does nothing here because it is handled in onTextChanged; other modes call target
        // without a null check, so target must be set for them.
        switch (this.mode) {
            case 0:
                return;
            default:
                this.target.perform();
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
            case 0:
                // Only mode 0 tolerates a null target; with one set, perform() runs on each text
                // change, before afterTextChanged.
                if (this.target != null) {
                    this.target.perform();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
