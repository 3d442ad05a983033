package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import app.form.MessageTemplateDisclaimer;
import app.form.MessageTemplateForm;

/**
 * Shows a form's title and its disclaimer body inside a scroll view.
 */
public final class ScrollTextBinding extends ViewDataBinding {
    public MessageTemplateForm item;
    public long dirtyFlags;
    public final NestedScrollView scrollView;
    public final TextView bodyView;
    public final TextView titleView;

    public ScrollTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
    }

    // The array size passed here bounds the indices read below.
    // With size 3, only indices 0 to 2 exist, and any wider read
    // throws ArrayIndexOutOfBoundsException.
    // The constructor takes (scrollView, contentText, headerText),
    // which is not array order: contentText comes from index 2 and
    // headerText from index 1. Both are TextView, so swapping them
    // still compiles and silently puts each text in the other's
    // place.
    private ScrollTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        this(bindingComponent, view, (NestedScrollView) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        // -1L has all 64 bits set, so every flag bit of the binding
        // reads as set from here on. This assignment comes after the
        // constructor and before invalidateAll(), and every inline case below
        // keeps that same order.
        this.dirtyFlags = -1L;
        // After these calls getTag() on each child returns null. Any
        // later b(...) call made with one of these children as the
        // view, and a known layoutId, therefore throws "view must have
        // a tag".
        this.scrollView.setTag(null);
        this.bodyView.setTag(null);
        this.titleView.setTag(null);
        // data binding tag id
        view.setTag(2131362230, this);
        // invalidateAll() is called only after the fields, the flags, the cleared
        // tags and the keyed tag are all in place. Each inline case
        // keeps this call last before the return.
        this.invalidateAll();
    }

    public ScrollTextBinding(final DataBindingComponent bindingComponent, final View root, final NestedScrollView scrollView,
            final TextView bodyView, final TextView titleView) {
        super(bindingComponent, root, 1);
        this.scrollView = scrollView;
        this.bodyView = bodyView;
        this.titleView = titleView;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean b = true;
        if (47 == variableId) {
            this.setItem((MessageTemplateForm) variable);
        }
        else {
            b = false;
        }
        return b;
    }

    public final void setItem(final MessageTemplateForm item) {
        // Registers the form as local field 0 before storing it, the only local field that B
        // reacts to.
        this.updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(47);
        this.requestRebind();
    }

    /**
     * A change on field 0 of the registered form sets the same bit 0x1 as setItem, so both texts
     * refresh either way; other local fields are ignored.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean b = false;
        if (localFieldId != 0) {
            return false;
        }
        final MessageTemplateForm form = (MessageTemplateForm) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                b = true;
            }
        }
        return b;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final MessageTemplateForm item = this.item;
        // 0x1 is the item bit and 0x2 the bit invalidateAll() sets; with neither set, no view is touched.
        final long changed = dirtyFlags & 0x3L;
        String body = null;
        String title;
        if (changed != 0x0L) {
            MessageTemplateDisclaimer disclaimer;
            if (item != null) {
                title = item.getTitle();
                disclaimer = item.getDisclaimer();
            } else {
                title = null;
                disclaimer = null;
            }
            // A null item or a form without a disclaimer leaves body null, and that null is still
            // passed to the view.
            if (disclaimer != null) {
                body = disclaimer.getBody();
            }
        } else {
            title = null;
        }
        if (changed != 0x0L) {
            TextViewBindingAdapter.setText(this.bodyView, body);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    /** Inflates the fragment_message_template_instructions layout (its binding is made by DataBinderMapperImpl). */
    public static ScrollTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ScrollTextBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.fragment_message_template_instructions, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
