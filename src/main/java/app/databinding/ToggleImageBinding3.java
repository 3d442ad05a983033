/*
 * Binds a toggle image button with a small loading include inside a frame layout. The setters
 * store three plain variables, enabled, checked and icon, and each sets one dirty bit. Nothing is
 * observed, so onFieldChange never asks for a rebind. executeBindings gives the enabled value to
 * the loading include and to setGone for the button, sets the icon as the button background,
 * applies the checked state, and then runs the loading include's bindings at once.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import com.melvedor.drarolio.ui.widget.ToggleImageButton;

import adapters.DrawableAdapters;
import app.util.CommonUtils;

public final class ToggleImageBinding3 extends ToggleButtonBinding4 {
    /**
     * There are three mapped slots: the root frame (0), the toggle button (1) and the loading
     * include (2).
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(3);
    // Bit set of the bindings that still have to be refreshed
    public long dirtyFlags = -1L;
    public final LoadingProgressBinding loading;

    static {
        // The root contains the small loading layout at slot 2.
        INCLUDES.setIncludes(0, new String[]{"view_loading_small"}, new int[]{2}, new int[]{2131558848});
    }

    public ToggleImageBinding3(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, INCLUDES, null));
    }

    private ToggleImageBinding3(View view, Object[] bindings) {
        super(null, view, (ToggleImageButton) bindings[1]);
        loading = (LoadingProgressBinding) bindings[2];
        if (loading != null) {
            setContainedBinding(loading);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        toggleButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can set bits.
        return false;
    }

    /**
     * Ids 55, 16 and 25 are enabled, checked and icon, and any other id is refused.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (55 == variableId) {
            setEnabled((Boolean) variable);
        } else if (16 == variableId) {
            setChecked((Boolean) variable);
        } else {
            if (25 != variableId) {
                return false;
            }
            setIcon((Drawable) variable);
        }
        return true;
    }

    @Override
    public final void setChecked(Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    /**
     * The enabled value is stored in the selected field, with bit 1 and property id 55.
     */
    @Override
    public final void setEnabled(Boolean enabled) {
        this.selected = enabled;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        Boolean enabledValue = selected;
        Boolean checkedValue = checked;
        Drawable iconValue = icon;
        long enabledDirty = 9L & flags;
        boolean isChecked = false;
        // Reacts to bit 1 or bit 8, and safeUnbox turns a null enabled value into false for
        // setGone.
        boolean isEnabled = enabledDirty != 0L ? ViewDataBinding.safeUnbox(enabledValue) : false;
        long checkedDirty = 0xaL & flags;
        if (checkedDirty != 0L) {
            isChecked = ViewDataBinding.safeUnbox(checkedValue);
        }
        long iconDirty = flags & 0xcL;
        if (enabledDirty != 0L) {
            // For example, setEnabled(true) passes true both to the loading include and to setGone
            // for the button. setLoading gets the raw Boolean, which may be null.
            loading.setLoading(enabledValue);
            DrawableAdapters.setGone(toggleButton, isEnabled);
        }
        if (iconDirty != 0L) {
            toggleButton.setBackground(iconValue);
        }
        if (checkedDirty != 0L) {
            // setCheckedIfChanged gets the unboxed value, so null becomes false.
            CommonUtils.setCheckedIfChanged(toggleButton, isChecked);
        }
        // Runs the include's bindings right away instead of leaving them scheduled.
        loading.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in each mask of executeBindings, so a full pass updates every view.
            dirtyFlags = 8L;
        }
        loading.invalidateAll();
        requestRebind();
    }
}
