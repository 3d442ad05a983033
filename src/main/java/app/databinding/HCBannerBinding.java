/*
 * Concrete BannerBinding for a layout made of a CoordinatorLayout, an AppBarLayout that includes
 * toolbar_primary, the banner view and one more mapped view. It owns the included toolbar binding:
 * invalidateAll cascades to it, and executeBindings sets its navigation icon and title on a full
 * rebind and then runs its pending pass. hasPendingBindings and setLifecycleOwner forward to it as
 * well. A whole-object change reported by that binding through slot 0 sets bit 1.
 */
package app.databinding;

import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.melvedor.drarolio.ui.widget.HCBannerView;


public final class HCBannerBinding extends BannerBinding {
	public static final SparseIntArray VIEW_ID_MAP;

	public static final IncludedLayouts INCLUDES;

	static {
		// Five slots. The include inside slot 1, the AppBarLayout, puts the toolbar_primary
		// binding into slot 2.
		INCLUDES = new IncludedLayouts(5);
		HCBannerBinding.INCLUDES.setIncludes(1, new String[]{"toolbar_primary"}, new int[]{2},
				new int[]{2131558781});
		VIEW_ID_MAP = new SparseIntArray();
		// The banner goes to slot 3; the view mapped to slot 4 is not kept.
		HCBannerBinding.VIEW_ID_MAP.put(2131362015, 3);
		HCBannerBinding.VIEW_ID_MAP.put(2131362435, 4);
	}

	public long dirtyFlags;

	public HCBannerBinding(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 5, HCBannerBinding.INCLUDES, HCBannerBinding.VIEW_ID_MAP));
	}

	private HCBannerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		this(bindingComponent, view, (HCBannerView) bindings[3], (ToolbarPrimaryBinding) bindings[2]);
		// Set after the chained constructor returns, then replaced by invalidateAll below with bit
		// 2.
		this.dirtyFlags = -1L;
		((CoordinatorLayout) bindings[0]).setTag(null);
		((AppBarLayout) bindings[1]).setTag(null);
		ViewDataBinding toolbar = this.bannerViewModel;
		if (toolbar != null) {
		    // Registers this binding as the parent of the toolbar binding.
		    setContainedBinding(toolbar);
		}
		this.setRootTag(view);
		this.invalidateAll();
	}

	public HCBannerBinding(DataBindingComponent bindingComponent,
                              View root_, HCBannerView banner, ToolbarPrimaryBinding view) {
		super(bindingComponent, root_, banner, view);
	}

	@Override
	public final void executeBindings() {
		long dirtyFlagsLocal = 0L;
		synchronized (this) {
			dirtyFlagsLocal = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		// Only the full-rebind bit sets the icon and title; a bit-1 change from the toolbar skips
		// this block and only reaches the toolbar's own pass.
		if ((dirtyFlagsLocal & 2L) != 0) {
			this.bannerViewModel.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), 2131231157));
			this.bannerViewModel.setTitle(this.getRoot().getResources().getString(2132017369));
		}
		// Runs on every pass, so the toolbar binding's pending changes are flushed together with
		// this one.
		executeBindingsOn(this.bannerViewModel);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return (true);
			}
		}
		// Checked outside the lock, so a pending change in the child alone also counts.
		if (this.bannerViewModel.hasPendingBindings()) {
			return (true);
		}
		return (false);
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 2L;
		}
		// Invalidates the child too, so its pass from executeBindingsOn re-applies everything as
		// well.
		this.bannerViewModel.invalidateAll();
		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int variableId, Object variable, int mLocalFieldId) {
		// Only slot 0, the toolbar binding, is observed; any other slot returns false.
		if (variableId == 0) {
			return onChangeBannerViewModel((ToolbarPrimaryBinding) variable, mLocalFieldId);
		}
		return false;
	}

	private boolean onChangeBannerViewModel(ToolbarPrimaryBinding BannerViewModel, int fieldId) {
		// Field id 0 means the whole observed object changed; other ids are ignored.
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.bannerViewModel.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Returns true for any id and ignores the value.
		return true;
	}
}
