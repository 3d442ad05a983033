/*
 * Concrete BaseItemBinding for a layout made of a CoordinatorLayout and an AppBarLayout that
 * includes toolbar_primary, plus one more mapped view. The included binding is kept in the
 * inherited primary field. invalidateAll cascades to it, executeBindings sets its navigation icon
 * and title on a full rebind and then runs its pending pass, and hasPendingBindings and
 * setLifecycleOwner forward to it.
 */
package app.databinding;

import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;


/**
 * Binds a layout that includes the toolbar_primary binding. Bit 1 means the included binding
 * reported a change; bit 2 means a full rebind from invalidateAll().
 */
public final class ToolbarBinding extends BaseItemBinding {
	public static final SparseIntArray VIEW_ID_MAP;

	public static final IncludedLayouts INCLUDES;
	public long dirtyFlags;

	public ToolbarBinding(DataBindingComponent bindingComponent, View view) {
		// The static initializer below runs when the class is initialized, before any constructor,
		// so INCLUDES and VIEW_ID_MAP are ready here even though they appear later in the source.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 4, ToolbarBinding.INCLUDES, ToolbarBinding.VIEW_ID_MAP));
	}

	private ToolbarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		this(bindingComponent, view, (ToolbarPrimaryBinding) bindings[2]);
		// Set after the chained constructor returns, then replaced by invalidateAll with 2.
		this.dirtyFlags = -1L;
		((CoordinatorLayout) bindings[0]).setTag(null);
		((AppBarLayout) bindings[1]).setTag(null);
		ViewDataBinding toolbar = this.primary;
		if (toolbar != null) {
		    // Registers this binding as the parent of the toolbar binding.
		    setContainedBinding(toolbar);
		}
		this.setRootTag(view);
		this.invalidateAll();
	}

	public ToolbarBinding(DataBindingComponent bindingComponent, View root_,
                          ToolbarPrimaryBinding view) {
		super(bindingComponent, root_, view);
	}

	static {
		// Four slots. The include inside slot 1, the AppBarLayout, puts the toolbar_primary
		// binding into slot 2.
		INCLUDES = new IncludedLayouts(4);
		INCLUDES.setIncludes(1, new String[]{"toolbar_primary"}, new int[]{2}, new int[]{2131558781});
		VIEW_ID_MAP = new SparseIntArray();
		// Slot 3 is mapped but not kept.
		VIEW_ID_MAP.put(2131362436, 3);
	}

	@Override
	public final void executeBindings() {
		long dirtyFlagsLocal = 0L;
		synchronized (this) {
			dirtyFlagsLocal = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		// Only the full-rebind bit sets the icon and title; a bit-1 change from the toolbar only
		// reaches the toolbar's own pass below.
		if ((dirtyFlagsLocal & 2L) != 0) {
			this.primary.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), 2131231157));
			this.primary.setTitle(this.getRoot().getResources().getString(2132018510));
		}
		// Runs on every pass, so the toolbar's pending changes are flushed with this one.
		executeBindingsOn(this.primary);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return (true);
			}
		}
		// Checked outside the lock, so a pending change in the child alone also counts.
		if (this.primary.hasPendingBindings()) {
			return (true);
		}
		return (false);
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 2L;
		}
		// Invalidates the child too, so its pass re-applies everything as well.
		this.primary.invalidateAll();
		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int variableId, Object variable, int mLocalFieldId) {
		// Only slot 0, the toolbar binding, is observed.
		if (variableId == 0) {
			return onChangeToolbarPrimary((ToolbarPrimaryBinding) variable, mLocalFieldId);
		}
		return false;
	}

	private boolean onChangeToolbarPrimary(ToolbarPrimaryBinding ToolbarPrimary, int fieldId) {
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
		this.primary.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Returns true for any id and ignores the value.
		return true;
	}
}
