/*
 * Shows a text item in a label: its text fills the TextView, and a non-zero iconStart becomes a
 * compound drawable. setItem registers the item under field slot 0, so item notifications come
 * back through onFieldChange and onChangeItem as dirty bits. executeBindings takes and clears
 * those bits under the lock and updates only the text, or the text and icon, as the bits require.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.melvedor.drarolio.common.widget.models.TextItem;

import bindingadapters.DrawableAdapters;

public final class LabelBinding extends ViewDataBinding {
    public TextItem item;
    /**
     * Bits: 1 item replaced, 2 item property 120 changed, 4 full refresh from invalidateAll.
     */
    public long mDirtyFlags;
    public final TextView labelView;

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeItem((TextItem) obj, i2);
    }

    public LabelBinding(DataBindingComponent bindingComponent, View v) {
        // The single mapped slot is the label view, which is also the root.
        this(bindingComponent, v, (TextView) mapBindings(bindingComponent, v, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.labelView.setTag(null);
        this.setRootTag(v);
        this.invalidateAll();
    }

    public LabelBinding(DataBindingComponent dataBindingComponent, View view, TextView textView) {
        super(dataBindingComponent, view, 1);
        this.labelView = textView;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (47 != i) {
            return false;
        }
        setItem((TextItem) obj);
        return true;
    }

    private boolean onChangeItem(TextItem textItem, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i != 120) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    public final void setItem(TextItem textItem) {
        // Registering under slot 0 replaces any previous item's registration, so only the current
        // item's notifications set dirty bits.
        updateRegistration(0, textItem);
        this.item = textItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        Drawable drawable2;
        int i;
        CharSequence charSequence;
        boolean z = false;
        boolean z2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TextItem textItem = this.item;
        // extra bits record whether an icon is set (16/8) and whether the text is null (64/32)
        if ((j & 7) != 0) {
            long j2 = j & 5;
            // The icon is read only when the item was replaced or on a full refresh; a change of
            // property 120 alone leaves it as it was.
            if (j2 != 0) {
                if (textItem != null) {
                    i = textItem.iconStart;
                } else {
                    i = 0;
                }
                z2 = i != 0;
                if (j2 != 0) {
                    if (z2) {
                        j |= 16;
                    } else {
                        j |= 8;
                    }
                }
            } else {
                i = 0;
                z2 = false;
            }
            if (textItem != null) {
                charSequence = textItem.getText();
            } else {
                charSequence = null;
            }
            // Example: after setItem with null text and iconStart 0, j is 1, so i is 0 and no icon
            // bit is set. z becomes true, and the label gets an empty string and a null drawable.
            z = charSequence == null;
            if ((j & 7) != 0) {
                j = z ? j | 64 : j | 32;
            }
        } else {
            i = 0;
            z2 = false;
            charSequence = null;
        }
        long j3 = 7 & j;
        if (j3 != 0) {
            if (z) {
                charSequence = "";
            }
        } else {
            charSequence = null;
        }
        // The drawable is loaded only when iconStart is non-zero, so zero means no icon and no
        // resource lookup.
        Drawable drawable3 = (j & 16) != 0 ? getRoot().getContext().getDrawable(i) : null;
        long j4 = j & 5;
        if (j4 != 0) {
            drawable2 = z2 ? drawable3 : null;
        } else {
            drawable2 = null;
        }
        if (j3 != 0) {
            TextViewBindingAdapter.setText(this.labelView, (CharSequence) charSequence);
        }
        if (j4 != 0) {
            DrawableAdapters.setCompoundDrawable(this.labelView, drawable2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }
}
