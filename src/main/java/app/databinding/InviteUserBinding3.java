/*
 * Binds an InviteUserToOrganizationVM to the invite-user screen. Each observed source has its own
 * dirty bit: 0x1 search model, 0x2 loading flow, 0x4 view model, 0x8 search binding, 0x10 selected
 * contacts and 0x20 invalidate all. The masks in executeBindings pick the views that each bit
 * refreshes. The selected-contacts set drives the select button's enabled state and label, the
 * loading flag goes to one included binding and the search model to the other. Both included
 * bindings are invalidated, checked and executed together with this one.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;
import kotlinx.coroutines.flow.StateFlow;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.common.widget.models.SearchModel;
import com.melvedor.drarolio.ui.common.dialogs.InviteUserToOrganizationVM;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.Set;

import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class InviteUserBinding3 extends InviteUserBinding2 {
    /**
     * Eight slots; slot 0, the root, includes the search and loading layouts at slots 2 and 3.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(8);
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;
    public final ProgressBinding loadingView;

    static {
        includes.setIncludes(0, new String[]{"view_search", "view_loading"}, new int[]{2, 3}, new int[]{2131558872, 2131558846});
        (viewsWithIds = new SparseIntArray()).put(R.id.select_button, 4);
        InviteUserBinding3.viewsWithIds.put(R.id.subtitle_text, 5);
        InviteUserBinding3.viewsWithIds.put(R.id.contacts_divider, 6);
        InviteUserBinding3.viewsWithIds.put(R.id.contacts_list, 7);
    }

    public InviteUserBinding3(final View root) {
        // 8 must cover every slot index read below, up to 7.
        this(root, ViewDataBinding.mapBindings(null, root, 8, includes, viewsWithIds));
    }

    private InviteUserBinding3(View root, Object[] bindings) {
        // The superclass takes the select button from slot 1, slots 7 and 4 as typed here, and the
        // included search binding from slot 2.
        super(null, root, (MaterialButton) bindings[1], (IndexFastScrollRecyclerView) bindings[7], (MaterialToolbar) bindings[4], (TextInputBinding3) bindings[2]);
        final MaterialButton selectButton = (MaterialButton) bindings[1];
        final MaterialDivider contactsDivider = (MaterialDivider) bindings[6];
        final IndexFastScrollRecyclerView contactsList = (IndexFastScrollRecyclerView) bindings[7];
        final MaterialToolbar toolbar = (MaterialToolbar) bindings[4];
        final TextView selectionSizeText = (TextView) bindings[5];
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // This field hides the superclass field of the same name. this.loadingView is the
        // ProgressBinding from slot 3 and receives the loading flag; super.loadingView is set by
        // the superclass and receives the search model.
        this.loadingView = (ProgressBinding) bindings[3];
        if (this.loadingView != null) {
            // setContainedBinding routes the included binding's rebind requests through this
            // binding.
            setContainedBinding(loadingView);
        }
        final ViewDataBinding included = super.loadingView;
        if (included != null) {
            setContainedBinding(included);
        }
        this.setRootTag(root);
        // invalidateAll sets bit 0x20 and invalidates both included bindings, so the first pass
        // fills every view.
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateStateFlowRegistration, and
        // each case maps it to one dirty bit. Unknown slots return false, so nothing is rebound.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeSearchModel((SearchModel) object, fieldId);
            }
            case 1: {
                return this.onChangeLoadingFlow((StateFlow) object, fieldId);
            }
            case 2: {
                return this.onChangeViewModel((InviteUserToOrganizationVM) object, fieldId);
            }
            case 3: {
                return this.onChangeSearchBinding((TextInputBinding3) object, fieldId);
            }
            case 4: {
                return this.onChangeSelectedContactsFlow((StateFlow) object, fieldId);
            }
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner owner) {
        // StateFlow registrations depend on a lifecycle owner, so the same owner is handed to both
        // included bindings as well.
        super.setLifecycleOwner(owner);
        super.loadingView.setLifecycleOwner(owner);
        this.loadingView.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // 129 is the viewModel variable id; any other id returns false.
        if (129 == variableId) {
            this.setViewModel((InviteUserToOrganizationVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(final InviteUserToOrganizationVM viewModel) {
        // Registering at slot 2 makes property-change notifications from the view model arrive as
        // onFieldChange(2, ...), which sets bit 0x4 again.
        this.updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchModel searchModel = null;
        Boolean loading = null;
        boolean enableSelectButton = false;
        String selectText = null;

        final InviteUserToOrganizationVM viewVM = this.viewModel;
        // 55 (0x37) is the union of the three masks below. Example: after setViewModel the bits
        // are 0x4, which 37, 38 and 52 all contain, so all three sources are read again. After a
        // loading-flow emission the bits are 0x2, which only 38 contains.
        if ((dirtyFlags & 55L) != 0L) {
            if ((dirtyFlags & 37L) != 0L) {
                if (viewVM != null) {
                    searchModel = viewVM.getSearchModel();
                }
                // Registering again on each pass moves the observer to the current search model,
                // or drops it when the model is null.
                this.updateRegistration(0, searchModel);
            }
            if ((dirtyFlags & 38L) != 0L) {
                StateFlow loadingFlow = null;
                if (viewVM != null) {
                    loadingFlow = viewVM.getLoadingFlow();
                }
                // Collects the loading flow at slot 1 in place of any flow registered there
                // before, so each emission marks bit 0x2.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loadingFlow);
                if (loadingFlow != null) {
                    // The flow's current value is read at once; a null flow leaves loading null.
                    loading = (Boolean) ((StateFlow) loadingFlow).getValue();
                }
            }
            if ((dirtyFlags & 52L) != 0L) {
                StateFlow selectedContactsFlow = null;
                if (viewVM != null) {
                    selectedContactsFlow = viewVM.getSelectedContactsFlow();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, selectedContactsFlow);
                final Set contacts;
                if (selectedContactsFlow != null) {
                    contacts = (Set) ((StateFlow) selectedContactsFlow).getValue();
                } else {
                    contacts = null;
                }
                boolean empty = false;
                int size = 0;
                // A null set leaves size at 0. An empty set disables the button, and a set of 3
                // contacts enables it and formats 3 into the label.
                if (contacts != null) {
                    empty = contacts.isEmpty();
                    size = contacts.size();
                }
                enableSelectButton = !empty;
                // The label is a formatted string resource read through the button's resources,
                // with the contact count as its one argument.
                selectText = this.button.getResources().getString(2132017281, Integer.valueOf(size));
            }
        }

        // Views are written only after every getter has run, each under the same mask as the value
        // it shows.
        if ((dirtyFlags & 52L) != 0L) {
            this.button.setEnabled(enableSelectButton);
            TextViewBindingAdapter.setText(this.button, selectText);
        }
        if ((dirtyFlags & 38L) != 0L) {
            this.loadingView.setLoading(loading);
        }
        if ((dirtyFlags & 37L) != 0L) {
            super.loadingView.setInputModel(searchModel);
        }
        // Both included bindings run their pending work on every pass, whatever the bits, so their
        // own changes are applied together with this one.
        super.loadingView.executePendingBindings();
        this.loadingView.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either included binding also counts, so a caller waiting on this
            // binding waits for them too.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (super.loadingView.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, which every mask in executeBindings contains, so the next pass refreshes
            // all views.
            dirtyFlags = 32;
        }
        super.loadingView.invalidateAll();
        loadingView.invalidateAll();
        super.requestRebind();
    }

    private boolean onChangeSearchModel(final SearchModel value, final int fieldId) {
        // Only fieldId 0, the notification for the whole object, marks a bit; any other field id
        // is ignored. The handlers below follow the same rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeLoadingFlow(final StateFlow object, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModel(final InviteUserToOrganizationVM object, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeSearchBinding(final TextInputBinding3 object, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeSelectedContactsFlow(final StateFlow object, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }
}
