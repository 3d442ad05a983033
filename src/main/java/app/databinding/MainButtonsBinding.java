/*
 * Binds the primary button's text to a flow taken from the main view model, turning the flow's
 * current value into a string with the view's resources. Setting the view model, a new flow value
 * and a full invalidation each set their own bit in dirtyFlags. executeBindings copies and clears
 * those bits under the lock, registers the flow again as observed field 0, and writes the text.
 * Flow emissions come back through onFieldChange, which marks the binding dirty again.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.MainViewModel;

import androidx.databinding.ViewDataBindingKtx;
import app.model.UiTextUtils;
import app.model.ApiError;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class MainButtonsBinding extends MainBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(2131363378, 2);
        VIEW_IDS.put(2131363269, 3);
        VIEW_IDS.put(2131362122, 4);
    }

    public MainButtonsBinding(DataBindingComponent bindingComponent, View view) {
        // Size 5 leaves room for indices up to 4, the largest in the id map; no includes are
        // passed.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, MainButtonsBinding.VIEW_IDS));
    }

    private MainButtonsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Index 1 is the primary button and index 4 the second button. Only the primary button and
        // the root have their tags cleared.
        this(bindingComponent, view, (MaterialButton) bindings[1], (MaterialButton) bindings[4]);
        this.dirtyFlags = -1L;
        this.primaryButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public MainButtonsBinding(DataBindingComponent bindingComponent, View view, MaterialButton button, MaterialButton button1) {
        super(bindingComponent, view, button, button1);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 means rebind everything; 0x1 is a flow emission and 0x2 a new view model.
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
        if (129 == variableId) {
            setViewModel((MainViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the registered flow, is tracked, and only its fieldId 0 marks it
        // dirty. Anything else returns false, so no rebind follows.
        if (localFieldId != 0) {
            return false;
        }
        StateFlow observable = (StateFlow) object;
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        MainViewModel viewModel = this.viewModel;
        // Any of the three bits triggers the same work. For example, flags 0x2 after setViewModel
        // give 0x2 & 0x7 = 0x2, so the flow is looked up again.
        long changedFlags = dirtyFlagsLocal & 0x7L;
        String buttonText = null;
        if (changedFlags != 0L) {
            Resources resources = getRoot().getContext().getResources();
            StateFlow searchQueryFlow;
            if (viewModel != null) {
                searchQueryFlow = viewModel.getSearchQuery();
            } else {
                searchQueryFlow = null;
            }
            // Registering on each rebind moves observation to the current view model's flow. With
            // no view model, null is passed for slot 0.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, searchQueryFlow);
            // With no view model, a null text reaches the formatter.
            buttonText = UiTextUtils.resolveString(searchQueryFlow != null ? (ApiError) ((StateFlow) searchQueryFlow).getValue() : null, resources);
        }
        if (changedFlags != 0L) {
            TextViewBindingAdapter.setText(primaryButton, buttonText);
        }
    }

    @Override
    public final void setViewModel(MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Registration is left to executeBindings; this only marks the view model bit and asks
            // for a rebind.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }
}
