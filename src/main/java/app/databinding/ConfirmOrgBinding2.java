/*
 * Binds a confirmation screen to a ConfirmOrganizationViewModel and an Organization. The
 * organization's avatar and name fill the logo and message, the view model's accepting flow
 * enables confirmButton, and its loading flow drives the included loading binding. Setters and
 * observed changes OR one bit each into mDirtyFlags; executeBindings() takes the bits, rereads
 * both StateFlow values, renews their registrations under local ids 0 and 2, and reapplies only
 * the views whose masks match. The cancel button's click goes through mCallback to onClick(),
 * which passes the organization's id to handleClick(). The loading include is invalidated,
 * executed and checked for pending work together with this binding.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.StateFlow;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.onboarding.welnoro.emailverification.confirmorg.ConfirmOrganizationViewModel;
import com.melvedor.drarolio.organizations.models.Organization;

import adapters.DrawableAdapters;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ConfirmOrgBinding2 extends app.databinding.ConfirmOrgBinding
implements callback.ClickHandler {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        final IncludedLayouts includes = new IncludedLayouts(7);
            // View 0, the root, contains one include, view_loading, whose binding lands in slot 5.
            includes.setIncludes(0, new String[] {"view_loading"}, new int[] {5}, new int[] { 2131558846});
        sIncludes = includes;
        final SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // The title view is found by its id and put in slot 6; the constructor only casts it into
        // a local.
        viewsWithIds.put(R.id.title, 6);
    }

    /**
     * Bits: 0x1 accepting, 0x2 organization, 0x4 loading, 0x8 view model set, 0x10 set only by
     * invalidateAll(). The field starts with all bits set until the constructor's invalidateAll().
     */
    public long mDirtyFlags = -1L;

    public ConfirmOrgBinding2(View root) {
        // Seven slots: 0 the root, 1 to 4 the views handed to the superclass, 5 the loading
        // include and 6 the title.
        this(root, ViewDataBinding.mapBindings(null, root, 7, sIncludes, sViewsWithIds));
    }

    private ConfirmOrgBinding2(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[4], (MaterialButton) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        final TextView titleView = (TextView) bindings[6];
        super.confirmButton.setTag( null);
        super.cancelButton.setTag( null);
        final ConstraintLayout mboundView0 = (ConstraintLayout)bindings[0];
        mboundView0.setTag( null);
        mLoadingBinding = (app.databinding.ProgressBinding)bindings[5];
        if (mLoadingBinding != null) {
            // Registers the include as contained, so a rebind that the include requests runs
            // through this binding.
            setContainedBinding(mLoadingBinding);
        }
        super.logo.setTag( null);
        super.messageText.setTag( null);
        setRootTag( root);
        // Assigned before invalidateAll(), because the 0x10 pass in executeBindings() attaches it to the cancel button.
        mCallback = new callback.ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration calls: 0 is accepting and 2 is loading, both from
        // executeBindings(), and 1 is the organization from setOrganization().
        switch (localFieldId) {
            case 0 :
                return onFieldChangeAccepting((StateFlow) object, fieldId);
            case 1 :
                return onFieldChangeOrganization((Organization) object, fieldId);
            case 2 :
                return onFieldChangeLoading((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onFieldChangeAccepting(StateFlow Accepting, int fieldId) {
        // Field id 0 means the whole object changed; any other field id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeOrganization(Organization Organization, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeLoading(StateFlow Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The loading include gets the same lifecycle owner as this binding.
        mLoadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean __androidxDatabindingVariableSet = true;
        // Returns false for ids this layout does not declare.
        if (129 == variableId) {
            setViewModel((ConfirmOrganizationViewModel) variable);
        }
        else if (67 == variableId) {
            setOrganization((Organization) variable);
        }
        else {
            __androidxDatabindingVariableSet = false;
        }
        return __androidxDatabindingVariableSet; 
    }

    @Override
    public final void setOrganization(Organization Organization) {
        // Registering under local id 1 routes later changes of this Organization to
        // onFieldChangeOrganization(); a new object takes over that id from the previous one.
        updateRegistration(1, Organization);
        this.organization = Organization;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(ConfirmOrganizationViewModel ViewModel) {
        // The view model itself is not registered, only its two flows are, and that happens during
        // executeBindings(). Bit 0x8 makes the next pass reread both flows from the new view
        // model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        Organization organization = this.organization;
        // organization.getId()
        java.lang.String organizationId = null;
        // organization != null
        boolean organizationJavaLangObjectNull = false;
        ConfirmOrganizationViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // handleClick() runs only when both the view model and the organization are set; otherwise
        // the click does nothing. For example, an organization whose getId() is 42 passes the
        // string "42".
        viewModelJavaLangObjectNull = (viewModel) != (null);
        organizationJavaLangObjectNull = (organization) != (null);
        if (((viewModelJavaLangObjectNull) && (organizationJavaLangObjectNull))) {
            if (organizationJavaLangObjectNull) {
                organizationId = String.valueOf(organization.getId());
            }

            // The id passed is getId() as a string.
            viewModel.handleClick(organizationId);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under one lock, so a change that arrives during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmOrganizationViewModel viewModel = this.viewModel;
        Organization organization = this.organization;
        boolean androidxDatabindingViewDataBindingSafeUnboxAccep;
        java.lang.Boolean viewModelLoading;

        // 0x1d is 0x1, 0x4, 0x8 or 0x10; when none of these is set, both flow values keep their
        // defaults and the masks below skip applying them.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // Rereads the flow from the current view model on each such pass; with no view
                // model, accepting is null, the unboxed value is false and the confirm button is
                // disabled.
                StateFlow accepting = (((viewModel) != (null)) ? (viewModel.accepting) : (null));
                ViewDataBindingKtx.updateStateFlowRegistration( this, 0, accepting);
                // read viewModel.accepting.value
                androidxDatabindingViewDataBindingSafeUnboxAccep = ViewDataBinding.safeUnbox(accepting != null ? (java.lang.Boolean) ((StateFlow) accepting).getValue() : null);
            }
            else {
                androidxDatabindingViewDataBindingSafeUnboxAccep = false;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                StateFlow loading = (((viewModel) != (null)) ? (viewModel.loading) : (null));
                // Local id 2 matches case 2 in onFieldChange(), so a new loading value sets 0x4
                // and triggers the next pass.
                ViewDataBindingKtx.updateStateFlowRegistration( this, 2, loading);
                    if(loading != null) {
                            // read viewModel.loading.value
                            viewModelLoading = (java.lang.Boolean) ((StateFlow) loading).getValue();
                    }
                    else {
                            viewModelLoading = null;
                    }
            }
            else {
                viewModelLoading = null;
            }
        }
        else {
            androidxDatabindingViewDataBindingSafeUnboxAccep = false;
            viewModelLoading = null;
        }

        // 0x12 is 0x2 or 0x10: a new or changed organization, or invalidateAll().
        long organizationDirtyFlags = dirtyFlags & 0x12L;
        java.lang.String organizationAvatarUrl;
        java.lang.String confirmationMessage;
        if (organizationDirtyFlags != 0) {
                java.lang.String organizationName;
                if (organization != null) {
                    // read organization.avatarUrl
                    organizationAvatarUrl = organization.getAvatarUrl();
                    // read organization.name
                    organizationName = organization.getName();
                }
                else {
                    organizationName = null;
                    organizationAvatarUrl = null;
                }
                // The message is formatted with the organization's name, which is null when no
                // organization is set.
                confirmationMessage = this.messageText.getResources().getString(2132018085, organizationName);
        }
        else {
                confirmationMessage = null;
                organizationAvatarUrl = null;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Mask 0x19 covers an accepting change, a new view model or invalidateAll().
            this.confirmButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxAccep);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the cancel button gets mCallback, and only on the 0x10 pass.
            this.cancelButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null loading value is passed through unchanged to the include.
            this.mLoadingBinding.setLoading(viewModelLoading);
        }
        if (organizationDirtyFlags != 0) {
            // The logo and the message are reapplied together from the same snapshot of the
            // organization.
            DrawableAdapters.loadImage(this.logo, organizationAvatarUrl, null, false, true);
            TextViewBindingAdapter.setText(this.messageText, confirmationMessage);
        }
        // The loading include's bindings run on every pass.
        executeBindingsOn(this.mLoadingBinding);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the loading include also counts as pending here.
        if(this.mLoadingBinding.hasPendingBindings()) {
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 0x10 drops other bits; 0x10 is inside every mask in executeBindings().
            mDirtyFlags = 0x10L;
        }
        // The include is invalidated as well, so its own views are fully reapplied on the next
        // pass.
        this.mLoadingBinding.invalidateAll();
        super.requestRebind();
    }
    /**
     * Created in the constructor before invalidateAll(); this one listener handles every click
     * with source id 1.
     */
    public final callback.ClickListener mCallback;
    public final app.databinding.ProgressBinding mLoadingBinding;
}
