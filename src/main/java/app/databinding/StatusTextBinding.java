/*
 * Shows a ProfileSection as a title and a subtitle, with no observed fields: setItem sets bit 1,
 * invalidateAll sets bit 2, and executeBindings recomputes both texts and the title visibility
 * whenever either bit is set. The title shows a fixed string resource, and is visible only when
 * the item is in view mode and has no profile fields. The subtitle shows the item's label, or an
 * empty string when the label is empty or the item is null.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.member.ProfileSection;
public final class StatusTextBinding extends ViewDataBinding {
    public ProfileSection item;
    public long mDirtyFlags;
    public final ConstraintLayout root;
    public final TextView titleView;
    public final TextView subtitleView;

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public StatusTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
    }

    /**
     * mapBindings fills three slots with no include or id tables. Slot 2 becomes titleView and
     * slot 1 becomes subtitleView.
     */
    private StatusTextBinding(DataBindingComponent bindingComponent, View view, Object[] mapped) {
        this(bindingComponent, view, (ConstraintLayout) mapped[0], (TextView) mapped[2], (TextView) mapped[1]);
        this.mDirtyFlags = -1L;
        this.root.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public StatusTextBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(bindingComponent, view, 0);
        this.root = constraintLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    /**
     * Only variable id 47 selects the item; other ids return false.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (47 != i) {
            return false;
        }
        setItem((ProfileSection) obj);
        return true;
    }

    public final void setItem(ProfileSection profileSection) {
        this.item = profileSection;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean z;
        boolean z2;
        long j;
        String charSequence;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProfileSection profileSection = this.item;
        int i = 0;
        String str = null;
        // Example: a view-mode item labelled Notes with no profile fields gives z true and z2
        // true. i stays 0, so the title shows the fixed string and is visible, and the subtitle
        // reads Notes. A null item gives z false, so the title gets an empty string and is hidden
        // with 8 (View.GONE), and the subtitle is also empty.
        if ((j & 3) != 0) {
            if (profileSection != null) {
                String str2 = profileSection.getLabel();
                z = profileSection.isViewMode();
                if (z) {
                    z = profileSection.getProfileFields().isEmpty();
                    str = str2;
                } else {
                    str = str2;
                    z = false;
                }
            } else {
                z = false;
            }
            if ((j & 3) != 0) {
                j |= z ? 136L : 68L;
            }
            z2 = !TextUtils.isEmpty(str);
            if (!z) {
                i = 8;
            }
            charSequence = z ? this.titleView.getResources().getString(2132017521) : "";
            if ((j & 3) != 0) {
                j |= z2 ? 32L : 16L;
            }
        } else {
            z2 = false;
            charSequence = null;
        }
        long j2 = j & 3;
        // str3 is null only when bits 1 and 2 are both clear, and in that case no setter runs.
        String str3 = j2 != 0 ? z2 ? str : "" : null;
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.titleView, charSequence);
            this.titleView.setVisibility(i);
            TextViewBindingAdapter.setText(this.subtitleView, str3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }
}
