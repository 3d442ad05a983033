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
