/*
 * Touch listener for an address list row that reports a press to one of two adapter callbacks,
 * chosen by a variant. The adapter and holder are captured at construction, so the callback always
 * receives the row's holder, not the touched view.
 */
package app.flow2;

import android.view.MotionEvent;
import android.view.View;

import app.ui.base.BindingViewHolder;

public final class ProfileTouchListener implements View.OnTouchListener {

    public final int variant;

    public final androidx.recyclerview.widget.ListAdapter adapter;

    public final BindingViewHolder holder;

    public ProfileTouchListener(androidx.recyclerview.widget.ListAdapter adapter, BindingViewHolder bindingViewHolder, int variant) {
        this.variant = variant;
        this.adapter = adapter;
        this.holder = bindingViewHolder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The variant must match the adapter's class: 0 expects AddressAdapter3 and any other
        // value AddressAdapter, or the cast throws.
        switch (this.variant) {
            case 0:
                // Action 0 is ACTION_DOWN, so the callback fires once at the start of a gesture,
                // not on move or release.
                if (motionEvent.getActionMasked() == 0) {
                    ((AddressAdapter3) this.adapter).onTypeSelected.invoke(this.holder);
                }
                // Returning true for every event consumes the whole gesture, so the view's own
                // touch handling never runs.
                return true;
            default:
                if (motionEvent.getActionMasked() == 0) {
                    ((AddressAdapter) this.adapter).onAddressRemove.invoke(this.holder);
                }
                return true;
        }
    }
}
