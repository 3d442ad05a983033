/*
 * Concrete binding for a text input with a counter text view. The hint, the flag and the
 * error-state InputText each have a setter that marks a dirty bit and requests a rebind. The
 * InputText is also observed, so its own change notifications mark bits too. executeBindings reads
 * and clears the bits and writes only the views whose inputs changed, and the text watcher
 * installed on a full rebind sends typed text back into the InputText through
 * _internalCallbackOnChange.
 */
package app.databinding;

import android.widget.LinearLayout;
import listeners.OnChangeListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import adapters.DrawableAdapters;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.common.widget.models.InputText;

public final class InputFieldBinding2 extends InputFieldBinding implements OnChangeListener.Listener {
    /**
     * View ids and their slots in the four-element array from mapBindings; only the counter view
     * is listed.
     */
    public static final SparseIntArray includedIds = new SparseIntArray();

    /**
     * Starts at zero, and the constructor never calls invalidateAll(). Nothing is pending until a setter or
     * invalidateAll() sets a bit.
     */
    public long dirtyFlags;
    /**
     * Read only on a full rebind (bit 16). Assigning it later has no effect until invalidateAll() runs again.
     */
    public androidx.databinding.InverseBindingListener inputLayoutBinding;

    static {
        includedIds.put(R.id.counterView, 3);
    }

    public InputFieldBinding2(DataBindingComponent bindingComponent, View v) {
        this(bindingComponent, v, mapBindings(bindingComponent, v, 4, null, InputFieldBinding2.includedIds));
    }

    private InputFieldBinding2(DataBindingComponent bindingComponent, View v, Object[] objArrMapBindings27) {
        this(bindingComponent, v, (TextInputEditText) objArrMapBindings27[2], (TextInputLayout) objArrMapBindings27[3], (TextView) objArrMapBindings27[1]);
        // As in the date input, the listener is set before the first invalidateAll() call.
        this.inputLayoutBinding = new OnChangeListener(this, 0);
        // Replaced right away by invalidateAll(), which leaves only bit 16.
        this.dirtyFlags = -1L;
        this.inputEdit.setTag(null);
        ((LinearLayout) objArrMapBindings27[0]).setTag(null);
        this.counterView.setTag(null);
        this.setRootTag(v);
        this.invalidateAll();
    }

    public InputFieldBinding2(DataBindingComponent dataBindingComponent, View view, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextView textView) {
        super(dataBindingComponent, view, textInputEditText, textInputLayout, textView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bits: 1 InputText replaced or changed as a whole, 2 hint, 4 flag, 8 InputText
            // property 120, 16 full rebind.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i6) {
        if (i != 0) {
            return false;
        }
        InputText inputText = (InputText) obj;
        // Property id 0 means the whole object changed and sets bit 1. Id 120 sets bit 8; both
        // lead to the text being re-read, and other ids return false.
        if (i6 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (i6 != 120) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (121 == i) {
            setHint((CharSequence) obj);
        } else if (107 == i) {
            setFlag((Boolean) obj);
        } else if (43 != i) {
            return false;
        } else {
            setErrorState((InputText) obj);
        }
        return true;
    }

    @Override
    public final void setErrorState(InputText inputText) {
        // Re-registers slot 0 on the new InputText so its notifications reach onFieldChange, and
        // the previous one stops being observed.
        updateRegistration(0, inputText);
        mErrorState = inputText;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public final void setFlag(Boolean bool) {
        this.mFlag = bool;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(107);
        requestRebind();
    }

    @Override
    public final void setHint(CharSequence charSequence) {
        this.mHint = charSequence;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(121);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean z;
        CharSequence charSequence;
        long j2;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CharSequence charSequence2 = this.mHint;
        Boolean bool = this.mFlag;
        InputText inputText = this.mErrorState;
        // 18 is 16|2 and 20 is 16|4, so the hint and flag are written on a full rebind or on their
        // own change. Example: setHint("abc") alone gives flags 2; 2&18 is 2 and the counter shows
        // abc, while 2&20 and 2&25 are 0 and the edit text is untouched.
        long j6 = j2 & 18;
        String str2 = null;
        if (j6 != 0) {
            charSequence = charSequence2;
        } else {
            charSequence = null;
        }
        long j8 = j2 & 20;
        if (j8 != 0) {
            // A null flag unboxes to false.
            z = ViewDataBinding.safeUnbox(bool);
        } else {
            z = false;
        }
        // 25 is 16|8|1: a full rebind, a new InputText or its property-120 change. A null
        // InputText writes null, which clears the edit text.
        long j7 = j2 & 25;
        if (j7 != 0 && inputText != null) {
            str2 = inputText.getText();
        }
        String str3 = str2;
        if (j7 != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so text
            // coming back through the watcher does not loop.
            TextViewBindingAdapter.setText(this.inputEdit, str3);
        }
        // Installed only on a full rebind, with inputLayoutBinding as the after-change listener
        // and no before or on-change hooks.
        if ((16 & j2) != 0) {
            DrawableAdapters.prepareInput(this.inputEdit);
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, this.inputLayoutBinding);
        }
        if (j6 != 0) {
            TextViewBindingAdapter.setText(this.counterView, charSequence);
        }
        if (j8 != 0) {
            DrawableAdapters.setEnabledState(this.counterView, z);
        }
    }

    @Override
    public final void _internalCallbackOnChange(int sourceId) {
        // The typed text goes back into the bound InputText.
        InputText state = this.mErrorState;
        // With no InputText bound, the typed text is kept only in the view.
        if (state != null) {
            state.setText(TextViewBindingAdapter.getTextString(this.inputEdit));
        }
    }
}
