/*
 * Binds an icon, a title string and an enabled flag onto an ImageButton, a TextView and the
 * LinearLayout that holds them. Each setter stores its value, sets its dirty bit (1 icon, 2 text,
 * 4 enabled), announces the change and requests a rebind. executeBindings then takes and clears
 * the flags in one locked step and pushes only the values whose own bit, or the full-rebind bit 8,
 * is set. setVariable routes numeric variable ids to the same setters, and the constructor ends
 * with invalidateAll so that the first pass applies all three values.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;


public final class ActionButtonBinding3 extends ViewDataBinding {
    public final ImageButton actionButton;
    public final TextView titleView;

    public Drawable icon;

    public Boolean enabled;

    /**
     * Apart from the constructor's first write, it is read and written only inside synchronized
     * (this) blocks.
     */
    public long dirtyFlags;

    public String text;

    public final LinearLayout container;

    public ActionButtonBinding3(View root_) {
        super(null, root_, 0);
        // Three slots, read below as the container at 0, the button at 1 and the title at 2.
        final Object[] bindings = ViewDataBinding.mapBindings(null, root_, 3, null, null);
        this.actionButton = (ImageButton) bindings[1];
        this.titleView = (TextView) bindings[2];
        // Overwritten by invalidateAll() below, which leaves only bit 8, so the first pass applies all three
        // values.
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        // Clears the layout tag that was used to find this view, now that it is mapped to a field.
        this.actionButton.setTag((Object) null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag((Object) null);
        this.titleView.setTag((Object) null);
        // Ties this binding to its root view so it can be looked up from that view later.
        this.setRootTag(root_);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal = 0L;
        // Taking a snapshot and zeroing under the lock lets setters on other threads keep marking
        // bits while this pass works from its own copy.
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Drawable icon = this.icon;
        final java.lang.String text = this.text;
        final java.lang.Boolean enabled = this.enabled;
        // Each mask is the field's own bit plus bit 8. After invalidateAll the flags are 8, and
        // 8&9, 8&10 and 8&12 are all non-zero, so everything applies; after setText alone the
        // flags are 2, and only 2&10 is non-zero, so only the title changes.
        final long andIcon = (dirtyFlagsLocal & (long) 9L);
        final long andText = (dirtyFlagsLocal & (long) 10L);
        final long andEnabled = (dirtyFlagsLocal & (long) 12L);
        // A null enabled value unboxes to false.
        final boolean safeUnboxEnabled = andEnabled != 0 ? ViewDataBinding.safeUnbox(enabled) : false;
        if ((dirtyFlagsLocal & (long) 12L) != 0) {
            // The button and its container always take the same enabled state.
            this.actionButton.setEnabled(safeUnboxEnabled);
            this.container.setEnabled(safeUnboxEnabled);
        }
        if (andIcon != 0) {
            this.actionButton.setImageDrawable(icon);
        }
        if (andText != 0) {
            TextViewBindingAdapter.setText(this.titleView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        // Called outside the lock, it asks for a pass that will see bit 8.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero observable local fields, so no field change can
        // arrive here.
        return (false);
    }

    /**
     * The id passed to notifyPropertyChanged must match the one checked in setVariable(): 29 here, 41 for
     * icon, 120 for text.
     */
    public final void setEnabled(java.lang.Boolean Enabled) {
        this.enabled = Enabled;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(
                29);
        super.requestRebind();
    }

    public final void setIcon(Drawable Icon) {
        this.icon = Icon;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(
                41);
        super.requestRebind();
    }

    public final void setText(java.lang.String Text) {
        this.text = Text;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(
                120);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable
            final Object variable) {
        boolean variableSet = false;
        // Only ids 41, 120 and 29 are accepted; any other id returns false and changes nothing. A
        // value of the wrong type fails at the cast.
        if (41 == variableId) {
            this.setIcon((Drawable) variable);
            variableSet = true;
        } else if (120 == variableId) {
            this.setText((java.lang.String) variable);
            variableSet = true;
        } else if (29 == variableId) {
            this.setEnabled((java.lang.Boolean) variable);
            variableSet = true;
        }
        return variableSet;
    }
}
