/*
 * Binds a ConfirmListener item into an included two-label layout and makes a text view a click
 * target. A click reaches onClick through a ClickListener created in the constructor, and onClick
 * passes StateMarker.third to the item's callback. Setting the item marks bit 0x2 and pushes the
 * item into the include on the next pass. The click listener is attached only on a full pass.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function1;
import app.address.handlers.ConfirmListener;
import app.address.handlers.StateMarker;
import callback.ClickHandler;
import callback.ClickListener;

public final class MiriVelOptionsBinding extends SimpleTextBinding implements ClickHandler
{
    public static final IncludedLayouts sIncludes;
    public long dirtyFlags;
    public final ClickListener inviteClickListener;
    
    static {
        (sIncludes = new IncludedLayouts(3)).setIncludes(0, new String[] { "view_invite_colleagues_options" }, new int[] { 2 }, new int[] { 2131558842 });
    }
    
    public MiriVelOptionsBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, MiriVelOptionsBinding.sIncludes, null));
    }
    
    private MiriVelOptionsBinding(final View view, final Object[] array) {
        super(null, view, (TwoLabelBinding)array[2], (TextView)array[1]);
        this.dirtyFlags = -1L;
        final TwoLabelBinding mRoot = this.mRoot;
        if (mRoot != null) {
            setContainedBinding(mRoot);
        }
        ((ConstraintLayout)array[0]).setTag((Object)null);
        this.mTextView.setTag((Object)null);
        this.setRootTag(view);
        // Created before invalidateAll requests the full pass that installs it on the text view.
        this.inviteClickListener = new ClickListener(1, 0, this);
        this.invalidateAll();
    }
    
    /**
     * Only a whole-object change (field id 0) of the two-label include, local field 0, marks bit
     * 0x1.
     */
    @Override
    public final boolean onFieldChange(int n, Object o, int n2) {
        boolean z = false;
        if (n != 0) {
            return false;
        }
        TwoLabelBinding twoLabelBinding = (TwoLabelBinding) o;
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                z = true;
            }
        }
        return z;
    }
    
    /**
     * Only variable id 5 is accepted; it stores the item, marks 0x2 and requests a rebind, and any
     * other id returns false.
     */
    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b;
        if (5 == n) {
            this.mItem = (ConfirmListener)o;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(5);
            this.requestRebind();
            b = true;
        }
        else {
            b = false;
        }
        return b;
    }
    
    /**
     * The click id is ignored, and a click that arrives before an item is set does nothing.
     */
    @Override
    public final void onClick(final int n) {
        final ConfirmListener mItem = this.mItem;
        if (mItem != null) {
            final StateMarker third = StateMarker.third;
            ((Function1) mItem.getCallback()).invoke(third);
        }
    }
    
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ConfirmListener mItem = this.mItem;
        // Mask 0x6 is the item bit or a full pass. The listener object never changes, so only the
        // full-pass bit 0x4 attaches it.
        if ((0x6L & flags) != 0x0L) {
            this.mRoot.setItem(mItem);
        }
        if ((flags & 0x4L) != 0x0L) {
            this.mTextView.setOnClickListener(this.inviteClickListener);
        }
        executeBindingsOn(this.mRoot);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mRoot.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    /**
     * Assigning 4 sets the full-pass bit and replaces any bits that were pending.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.mRoot.invalidateAll();
        this.requestRebind();
    }
}
