/*
 * Binds the region selector: three buttons each receive a ClickListener carrying a source id, and
 * onClick turns that id into a UserRegion passed to the current RegionSelectorVM's selectRegion.
 * The listeners are built in the constructor and attached only when executeBindings sees the
 * full-rebind bit that invalidateAll sets. setViewModel changes only which view model onClick
 * reads, so it needs no view updates.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.auth.signup.RegionSelectorVM;
import com.melvedor.drarolio.users.models.UserRegion;

import callback.ClickListener;
import callback.ClickHandler;

public final class RegionSelectorBinding2 extends RegionSelectorBinding implements ClickHandler {

    /**
     * Four views found only by id, mapped to slots 4 to 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: viewModel, bit 1: full rebind
    public long mDirtyFlags = -1L;
    public final ClickListener euClickHandler;
    public final ClickListener canadaClickHandler;
    public final ClickListener usClickHandler;
    static {
        sViewsWithIds.put(2131363185, 4);
        sViewsWithIds.put(2131363082, 5);
        sViewsWithIds.put(2131362016, 6);
        sViewsWithIds.put(2131362067, 7);
    }

    public RegionSelectorBinding2(View root_) {
        // Eight slots, with no includes; passes no DataBindingComponent.
        this(root_, ViewDataBinding.mapBindings(null, root_, 8, null, sViewsWithIds));
    }

    private RegionSelectorBinding2(View root_, Object[] bindings) {
        super(null, root_, (MaterialButton) bindings[7], (MaterialButton) bindings[1],
                (MaterialButton) bindings[3], (MaterialButton) bindings[2]);
        Barrier barrier = (Barrier) bindings[6];
        TextView subtitleView = (TextView) bindings[5];
        TextView titleView = (TextView) bindings[4];
        // Clears the tags on the three buttons that receive listeners below.
        this.secondButton.setTag(null);
        
        this.thirdButton.setTag(null);
        
        this.fourthButton.setTag(null);
        
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root_);
        // Each ClickListener's first argument is the sourceId that onClick receives; each
        // handler's name matches the region that onClick selects for its id.
        euClickHandler = new ClickListener(3, 0, this);
        canadaClickHandler = new ClickListener(1, 0, this);
        usClickHandler = new ClickListener(2, 0, this);
        invalidateAll();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 129 routes to setViewModel; any other id returns false.
        if (129 == variableId) {
            
            setViewModel((RegionSelectorVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The view model is not observed; onClick reads this.viewModel at click time, so a new
        // view model takes effect on the next click without a rebind.
        return false;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A view-model change alone sets only bit 0 and skips this block, since the listeners do
        // not depend on which view model is current.
        if ((dirtyFlags & 0x2L) != 0) {
            // secondButton gets the Canada handler, thirdButton the EU handler and fourthButton
            // the US handler.
            this.secondButton.setOnClickListener(canadaClickHandler);
            this.thirdButton.setOnClickListener(euClickHandler);
            this.fourthButton.setOnClickListener(usClickHandler);
        }
    }
    @Override
    public final void setViewModel(RegionSelectorVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 129 is the id that setVariable routes to setViewModel.
        notifyPropertyChanged(129);
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 start value.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void invalidateAll() {
        // Only bit 1, the one bit executeBindings() checks.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final void onClick(int sourceId) {
        switch(sourceId) {
            case 1 : {
                // Reads the field into a local once; a null view model makes the click do nothing,
                // and an unknown sourceId matches no case.
                RegionSelectorVM viewModel = this.viewModel;
                if ((viewModel) != null) {
                    viewModel.selectRegion(UserRegion.CANADA);
                }
                break;
            }
            case 2 : {
                RegionSelectorVM viewModel = this.viewModel;
                if ((viewModel) != null) {
                    viewModel.selectRegion(UserRegion.US);
                }
                break;
            }
            case 3 : {
                RegionSelectorVM viewModel = this.viewModel;
                if ((viewModel) != null) {
                    viewModel.selectRegion(UserRegion.EU);
                }
                break;
            }
        }
    }
}
