/*
 * Binds a main screen layout to a `MainViewModel`: the view model's self-user `LiveData` drives
 * whether a button is enabled and whether an included loading view shows. `executeBindings`
 * registers that `LiveData` in observed slot 0. A later value change then comes back through
 * `onFieldChange`, sets a dirty bit and triggers another pass. The loading include is parented,
 * invalidated, given the lifecycle owner and executed along with this binding.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.ui.MainViewModel;
import com.melvedor.drarolio.users.models.User;

public final class MainActivityBinding2 extends MainViewModelBinding {

    /**
     * Nine slots; the root in slot 0 includes the loading layout, whose binding goes into slot 2.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    public final ProgressBinding loadingBinding;

    static {
        sIncludes.setIncludes(0,
            new String[] {"view_loading"},
            new int[] {2},
            new int[] {R.layout.view_loading});
        // Views located by id fill slots 3 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.not_now, 3);
        sViewsWithIds.put(R.id.mark_as_active, 4);
        sViewsWithIds.put(R.id.general_text, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.active, 8);
    }

    public MainActivityBinding2(View root) {
        this(null, root, ViewDataBinding.mapBindings(null, root, 9, sIncludes, sViewsWithIds));
    }

    private MainActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, tagged rather than found by id, becomes `secondaryButton`, the only view apart
        // from the loading include that `executeBindings` writes.
        super(bindingComponent, root
            , (MaterialButton) bindings[8]
            , (MaterialButton) bindings[1]
            , (RecyclerView) bindings[6]
            );
        TextView markAsActiveText = (TextView) bindings[4];
        TextView notNowText = (TextView) bindings[3];
        View secondView = (View) bindings[7];
        View generalText = (View) bindings[5];
        // Clears the binding tags `mapBindings` used to find these views.
        this.secondaryButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingBinding = (ProgressBinding) bindings[2];
        if (this.loadingBinding != null) {
            setContainedBinding(loadingBinding);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the self-user `LiveData` registered in `executeBindings`; a new value arrives
        // as field 0 and sets bit 0x1, which the 0x7 mask picks up.
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        LiveData selfUserLiveData = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the loading include runs under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only id 4 (the view model) is handled; other ids return false.
        if (4 == variableId) {
            setViewModel((MainViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(MainViewModel ViewModel) {
        // Bit 0x2 makes the next pass fetch the `LiveData` from the new view model.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MainViewModel viewModel = this.viewModel;
        // 0x7 means the `LiveData` value changed, the view model was replaced, or first bind.
        long changedFlags = dirtyFlags & 0x7L;
        boolean hasUser = false;
        boolean isLoading;
        if (changedFlags != 0L) {
            User user = null;
            LiveData selfUserLiveData;
            if (viewModel != null) {
                selfUserLiveData = viewModel.getSelfUserLiveData();
            } else {
                selfUserLiveData = null;
            }
            // Re-registers slot 0 on the current `LiveData`, or clears it when there is none;
            // `LiveData` registrations only deliver changes while a lifecycle owner is set.
            updateLiveDataRegistration(0, selfUserLiveData);
            if (selfUserLiveData != null) {
                user = (User) selfUserLiveData.getValue();
            }
            // Inside this branch the two are always opposites. With no user yet, the button is
            // disabled and the loader shown; once the `LiveData` holds a `User`, the button is
            // enabled and the loader hidden.
            hasUser = user != null;
            isLoading = user == null;
        } else {
            isLoading = false;
        }
        if (changedFlags != 0L) {
            this.secondaryButton.setEnabled(hasUser);
            this.loadingBinding.setLoading(isLoading);
        }
        // The include is executed on every pass, so the `setLoading` above and any of its own
        // pending changes are applied now.
        executeBindingsOn(loadingBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while this binding or the loading include still has work pending.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The first-bind bit 0x4 falls inside the 0x7 mask, so the next pass recomputes both
            // values.
            dirtyFlags = 0x4L;
        }
        loadingBinding.invalidateAll();
        requestRebind();
    }
}
