package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

/**
 * The binding of view_replying_to_message_template: the layout declares no variables and no views with ids, so the root (slot 0)
 * is its only view. Dirty bit 1 is a full rebind.
 */
public final class MessageTemplateEmptyBindingPlaceholder extends ViewDataBinding {
    public long mDirtyFlags;

    public MessageTemplateEmptyBindingPlaceholder(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 1, null, null));
    }

    private MessageTemplateEmptyBindingPlaceholder(View root, Object[] bindings) {
        super(null, root, 0);
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The layout holds no binding expressions: the pass only clears the dirty bits. */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
