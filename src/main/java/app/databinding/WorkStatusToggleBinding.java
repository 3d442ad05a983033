/*
 * Binds a StatusPreset to a row with an icon, a status label, a description and a
 * ToggleImageButton. The preset is observable slot 0. A new preset or a whole-object change sets
 * dirty bit 1 and redraws the icon, texts and toggle. A change to property 14 sets bit 2 and only
 * re-syncs the toggle's checked state. executeBindings expands bit 1 into internal bits from 0x10
 * to 0x400 that choose which WorkStatus resources to load.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvedor.drarolio.ui.widget.ToggleImageButton;
import com.melvedor.drarolio.users.models.WorkStatus;

import listeners.OnChangeListener;
import status.StatusPreset;
import app.util.CommonUtils;

public final class WorkStatusToggleBinding extends ToggleImageBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Public listener with no setter or dirty bit of its own; it is passed to
     * CommonUtils.setCheckedChangeCallback for the toggle.
     */
    public OnChangeListener workStatus;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362458, 5);
    }

    public WorkStatusToggleBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills six slots: the root at 0, the icon, two texts and the toggle at 1 to
        // 4, and the ID-mapped view at 5.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, WorkStatusToggleBinding.sViewsWithIds));
    }

    private WorkStatusToggleBinding(DataBindingComponent bindingComponent, View view, Object[] mapped) {
        this(bindingComponent, view, (ImageView) mapped[1], (ToggleImageButton) mapped[4], (TextView) mapped[2], (TextView) mapped[3]);
        // This callback is also stored before dirtyFlags and invalidateAll().
        // Its change callback is the bound workStatus, which executeBindings installs on the toggle.
        this.mDirtyFlags = -1L;
        this.mIconView.setTag(null);
        ((ConstraintLayout) mapped[0]).setTag(null);
        this.mToggleButton.setTag(null);
        this.mLabelView.setTag(null);
        this.mDescriptionView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public WorkStatusToggleBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, ToggleImageButton toggleImageButton, TextView textView, TextView textView2) {
        super(dataBindingComponent, view, imageView, toggleImageButton, textView, textView2);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, because bit 4 already covers every output in executeBindings().
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (47 != i) {
            return false;
        }
        setViewModel((StatusPreset) obj);
        return true;
    }

    @Override
    public final void setViewModel(StatusPreset statusPreset) {
        // Moves observable slot 0 to the new preset, so the old one's notifications stop reaching
        // onFieldChange; a null preset leaves the slot empty.
        updateRegistration(0, statusPreset);
        this.mViewModel = statusPreset;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only slot 0 is registered; fieldId 0 means the whole preset changed and forces bit 1's
        // full redraw, property 14 marks only bit 2, and returning true makes ViewDataBinding
        // schedule a rebind.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else if (fieldId == 14) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StatusPreset statusPreset = this.mViewModel;
        boolean hasViewModel;
        boolean isChecked;
        // Mask 7 is bits 1, 2 and 4, and mask 5 leaves out bit 2. For example, flags 2 alone read
        // isChecked and update only the toggle, because 2 & 5, 2 & 0x310 and 2 & 0x40 are all
        // zero, so icon and texts are untouched.
        if ((dirtyFlags & 7) != 0) {
            if ((dirtyFlags & 5) != 0) {
                // With a preset, 1296 (0x510) adds 0x10 and 0x100, so subtitle and status text are
                // loaded; without one, 648 (0x288) adds 0x200, so only the icon branch runs.
                hasViewModel = statusPreset != null;
                // Marks which of the status texts and the icon check are evaluated below
                dirtyFlags |= hasViewModel ? 1296 : 648;
            } else {
                hasViewModel = false;
            }
            isChecked = statusPreset != null ? statusPreset.isChecked() : false;
        } else {
            isChecked = false;
            hasViewModel = false;
        }
        WorkStatus workStatus;
        int icon;
        String subtitle;
        String statusText;
        boolean showIcon;
        // 0x310 joins the three branch bits set above: 0x200 for the icon check, 0x10 for the
        // subtitle and 0x100 for the status text.
        if ((dirtyFlags & 0x310) != 0) {
            workStatus = statusPreset != null ? statusPreset.status : null;
            if ((dirtyFlags & 0x200) != 0) {
                // Reached only without a preset, where workStatus is null, so here icon is 0 and
                // showIcon false.
                icon = workStatus != null ? workStatus.getIcon() : 0;
                showIcon = icon != 0;
            } else {
                icon = 0;
                showIcon = false;
            }
            if ((dirtyFlags & 0x10) != 0) {
                int subtitleRes = workStatus != null ? workStatus.getStatusSubtitleRes() : 0;
                subtitle = this.getRoot().getContext().getString(subtitleRes);
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 0x100) != 0) {
                int statusRes = workStatus != null ? workStatus.getStatusRes() : 0;
                statusText = this.getRoot().getContext().getString(statusRes);
            } else {
                statusText = null;
            }
        } else {
            subtitle = null;
            statusText = null;
            workStatus = null;
            icon = 0;
            showIcon = false;
        }
        if ((dirtyFlags & 5) != 0) {
            // Texts are kept only with a preset, and a preset always shows the icon; without one,
            // showIcon stays false, so bit 0x20 is chosen and no drawable is loaded.
            if (!hasViewModel) {
                subtitle = null;
                statusText = null;
            }
            if (hasViewModel) {
                showIcon = true;
            }
            dirtyFlags |= showIcon ? 0x40 : 0x20;
        } else {
            subtitle = null;
            showIcon = false;
            statusText = null;
        }
        Drawable drawable;
        if ((dirtyFlags & 0x40) != 0) {
            if (statusPreset != null) {
                workStatus = statusPreset.status;
            }
            // Falls back to the icon value from above, which is 0 on this path, when the preset's
            // status is null.
            int iconRes = workStatus != null ? workStatus.getIcon() : icon;
            drawable = this.getRoot().getContext().getDrawable(iconRes);
        } else {
            drawable = null;
        }
        if ((dirtyFlags & 5) != 0) {
            // Bits 1 and 4 write icon, label and description together; a null preset clears the
            // image and sets both texts to null.
            this.mIconView.setImageDrawable(showIcon ? drawable : null);
            TextViewBindingAdapter.setText(this.mLabelView, statusText);
            TextViewBindingAdapter.setText(this.mDescriptionView, subtitle);
        }
        if ((dirtyFlags & 7) != 0) {
            CommonUtils.setCheckedIfChanged(this.mToggleButton, isChecked);
        }
        // The callback is reinstalled only on a full rebind, so a new workStatus listener needs
        // invalidateAll() to take effect.
        if ((dirtyFlags & 4) != 0) {
            CommonUtils.setCheckedChangeCallback(this.mToggleButton, this.workStatus);
        }
    }
}
