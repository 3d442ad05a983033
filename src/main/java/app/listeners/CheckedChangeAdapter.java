/*
 * Turns every checked-state change of a CompoundButton into a call to target.perform(), ignoring
 * which button changed and its new value.
 */
package app.listeners;

import app.ui.base.Action;

import android.widget.CompoundButton;

public final class CheckedChangeAdapter implements CompoundButton.OnCheckedChangeListener {
    public final Action target;

    public CheckedChangeAdapter(Action target) {
        this.target = target;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.target.perform();
    }
}
