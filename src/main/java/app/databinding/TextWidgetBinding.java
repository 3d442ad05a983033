/*
 * Binds a text item to a single text view: its text, its all-caps setting and an optional start
 * icon. The item is set through setSummary or through setVariable with id 13, and it is observed
 * as local field 0, so its notifications reach onFieldChange. executeBindings copies and clears
 * the dirty bits under the lock, derives extra bits for empty text and for icon presence, then
 * writes only the parts the bits call for.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.melvedor.drarolio.common.widget.models.TextItem;

import adapters.DrawableAdapters;

public final class TextWidgetBinding extends BreadcrumbBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Index 2 is found by id but not kept; the text view at index 1 is passed to the
        // superclass.
        VIEW_IDS.put(2131362502, 2);
    }

    public TextWidgetBinding(DataBindingComponent bindingComponent, View v) {
        this(bindingComponent, v, mapBindings(bindingComponent, v, 3, null, TextWidgetBinding.VIEW_IDS));
    }

    private TextWidgetBinding(DataBindingComponent bindingComponent, View v, Object[] objArrMapBindings19) {
        this(bindingComponent, v, (TextView) objArrMapBindings19[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objArrMapBindings19[0]).setTag(null);
        this.text.setTag(null);
        this.setRootTag(v);
        this.invalidateAll();
    }

    public TextWidgetBinding(DataBindingComponent bindingComponent, View view, TextView view1) {
        super(bindingComponent, view, view1);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit; 0x1 marks a new or wholly changed item and 0x2 a change
            // to its field 120.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (13 == variableId) {
            setSummary((TextItem) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        TextItem Summary = (TextItem) object;
        // fieldId 0 means the whole item changed, and 120 touches only the text path. Any other
        // field is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
        } else {
            if (fieldId != 120) {
                return changed;
            }
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        TextItem summary = this.summary;
        long textFlags = dirtyFlagsLocal & 0x7L;
        Drawable drawableStart = null;
        CharSequence text;
        boolean hasText;
        int hasIcon;
        int iconStart;
        boolean allCaps;
        if (textFlags != 0L) {
            if (summary != null) {
                text = summary.getText();
            } else {
                text = null;
            }
            boolean empty = TextUtils.isEmpty(text);
            hasText = !empty;
            if (textFlags != 0L) {
                // 0x40 marks non-empty text and 0x20 empty text.
                dirtyFlagsLocal |= !empty ? 0x40L : 0x20L;
            }
            // Icon and all-caps use mask 0x5, so a field 120 change alone leaves them untouched.
            // Flags 0x2 give 0x2 & 0x7 nonzero for the text, but 0x2 & 0x5 = 0.
            long iconFlags = dirtyFlagsLocal & 0x5L;
            if (iconFlags != 0L) {
                if (summary != null) {
                    allCaps = summary.isAllCaps();
                    iconStart = summary.iconStart;
                } else {
                    iconStart = 0;
                    allCaps = false;
                }
                // An icon id of zero counts as no icon and adds 0x8; any other id adds 0x10 so
                // that the drawable is loaded.
                if (iconStart != 0) {
                    hasIcon = 1;
                } else {
                    hasIcon = 0;
                }
                if (iconFlags != 0L) {
                    if (hasIcon != 0) {
                        dirtyFlagsLocal |= 0x10L;
                    } else {
                        dirtyFlagsLocal |= 0x8L;
                    }
                }
            } else {
                allCaps = false;
                iconStart = 0;
                hasIcon = 0;
            }
        } else {
            text = null;
            allCaps = false;
            iconStart = 0;
            hasIcon = 0;
            hasText = false;
        }
        // The drawable is looked up only when 0x10 was set, so an id of 0 never reaches
        // getDrawable.
        Drawable icon = (dirtyFlagsLocal & 0x10L) != 0L ? getRoot().getContext().getDrawable(iconStart) : null;
        long textChanged = dirtyFlagsLocal & 0x7L;
        if (textChanged != 0L) {
            // Null or empty text is written as an empty string.
            if (!hasText) {
                text = "";
            }
        } else {
            text = null;
        }
        long iconChanged = dirtyFlagsLocal & 0x5L;
        // Without an icon, drawableStart stays null and null is passed on.
        if (iconChanged != 0L && hasIcon != 0) {
            drawableStart = icon;
        }
        if (textChanged != 0L) {
            TextViewBindingAdapter.setText(this.text, text);
        }
        if (iconChanged != 0L) {
            // setAllCaps needs API 14, so older builds skip it.
            if (ViewDataBinding.getBuildSdkInt() >= 14) {
                this.text.setAllCaps(allCaps);
            }
            DrawableAdapters.setDrawableStart(this.text, drawableStart);
        }
    }

    @Override
    public final void setSummary(TextItem Summary) {
        // Observing the new item as field 0 lets its later notifications reach onFieldChange.
        updateRegistration(0, Summary);
        this.summary = Summary;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }
}
