package app.listeners;

import app.actions.ClickAction;

import android.widget.CompoundButton;

public final class CheckedChangeAdapter implements CompoundButton.OnCheckedChangeListener {
    public final ClickAction target;

    public CheckedChangeAdapter(ClickAction target) {
        this.target = target;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Runs the action on every toggle, whether checked or unchecked; the new state is not
        // passed on.
        this.target.perform();
    }
}
