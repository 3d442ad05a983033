/*
 * Binds a title string, an optional text color and an enabled flag onto one TextView that is also
 * the root. Each setter stores its value, raises its own dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock and applies only the values whose own
 * bit, or the full-refresh bit, is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import adapters.DrawableAdapters;

public final class TitleBinding extends ViewDataBinding {
    public String title;
    public Integer textColor;
    public Boolean enabled;
    /**
     * Bits: 1 title, 2 enabled, 4 text color, 8 full refresh from invalidateAll.
     */
    public long mDirtyFlags;
    public final TextView titleView;

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public TitleBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, (TextView) mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.titleView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public TitleBinding(DataBindingComponent dataBindingComponent, View view, TextView textView) {
        super(dataBindingComponent, view, 0);
        this.titleView = textView;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Ids 112, 128 and 113 select title, enabled and text color; any other id is refused.
        if (112 == i) {
            setTitle((String) obj);
        } else if (128 == i) {
            setEnabled((Boolean) obj);
        } else if (113 != i) {
            return false;
        } else {
            setTextColor((Integer) obj);
        }
        return true;
    }


    public final void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(112);
        requestRebind();
    }

    public final void setTextColor(Integer num) {
        this.textColor = num;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(113);
        requestRebind();
    }

    public final void setEnabled(Boolean bool) {
        this.enabled = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(128);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = this.title;
        Boolean bool = this.enabled;
        Integer num = this.textColor;
        int i = 0;
        // Each mask is the value's own bit plus 8. For example, after setTextColor alone j is 4,
        // so j & 12 is 4 and just the color is reapplied.
        long j2 = j & 9;
        long j3 = j & 10;
        boolean z2 = false;
        if (j3 != 0) {
            // A null enabled flag unboxes to false.
            z2 = ViewDataBinding.safeUnbox(bool);
        }
        long j4 = j & 12;
        if (j4 != 0) {
            // A null color unboxes to 0, which as an ARGB color int is fully transparent.
            i = ViewDataBinding.safeUnbox(num);
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.titleView, str);
        }
        if (j4 != 0) {
            this.titleView.setTextColor(i);
        }
        if (j3 != 0) {
            DrawableAdapters.setEmphasis(this.titleView, z2);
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
            // Bit 8 alone reaches every mask, so the next pass rewrites text, color and emphasis.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }
}
