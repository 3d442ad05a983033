/*
 * Binds the department calendar screen, made of a primary toolbar include and a calendar content
 * include inside a coordinator layout. The view model and the date come in through setVariable or
 * their setters, and each one sets a bit in dirtyFlags and schedules a rebind. executeBindings
 * takes and clears those bits, gives the view model to the content include and the date to the
 * toolbar title, and then runs both includes' own bindings. Lifecycle owner, invalidation and
 * pending-binding checks are passed on to both includes, so the three bindings move together.
 */
package app.databinding;

import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.melvedor.drarolio.ui.oncall.department.DepartmentCalendarVM;


public final class DepartmentCalendarBinding7 extends DepartmentCalendarBinding6 {
    /**
     * There are four mapped slots: the root coordinator (0), the app bar (1), the toolbar include
     * (2) and the content include (3).
     */
    public static final IncludedLayouts BINDINGS = new IncludedLayouts(4);
    // Bit set of the bindings that still have to be refreshed
    public long dirtyFlags;

    static {
        // The root (index 0) contains the content layout, which maps to slot 3, and the last array
        // holds that layout's resource id.
        BINDINGS.setIncludes(0, new String[]{"activity_deparment_calendar_content"}, new int[]{3}, new int[]{2131558435});
        // The app bar (index 1) contains the toolbar layout, which maps to slot 2.
        BINDINGS.setIncludes(1, new String[]{"toolbar_primary"}, new int[]{2}, new int[]{2131558781});
    }

    /**
     * An included binding registered as a local field calls this when it changes. Slot 0 is the
     * content include and sets bit 1, and slot 1 is the toolbar include and sets bit 2. Only
     * fieldId 0, meaning the whole object changed, counts; other field ids and slots return false,
     * and no rebind follows.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ToolbarPrimaryBinding toolbar = (ToolbarPrimaryBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        DepartmentCalendarBinding4 content = (DepartmentCalendarBinding4) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Both includes get the same owner, so the LiveData they observe follows this binding's
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        header.setLifecycleOwner(owner);
        calendar.setLifecycleOwner(owner);
    }

    /**
     * Variable id 129 is the view model and 23 is the date. Any other id returns false so the
     * caller knows it was refused, and a value of the wrong type fails with ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (129 == variableId) {
            setViewModel((DepartmentCalendarVM) variable);
        } else {
            if (23 != variableId) {
                return false;
            }
            setDate((String) variable);
        }
        return true;
    }

    /**
     * Bits are OR'ed under the lock, so several setter calls before the next frame fold into one
     * rebind.
     */
    @Override
    public final void setDate(String date) {
        this.date = date;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    /**
     * Only bit 4 is set and no registration is made, so a new view model object triggers a rebind
     * but changes inside it do not.
     */
    @Override
    public final void setViewModel(DepartmentCalendarVM vm) {
        viewModel = vm;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    /**
     * Runs on the pass that requestRebind schedules. The flags are copied and cleared under the
     * lock, so a setter called while views are updating sets fresh bits and schedules another pass
     * instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        DepartmentCalendarVM vm = viewModel;
        String title = date;
        // Either bit 8 (date) or bit 0x10 (full rebind). For example, after only setDate the flags
        // are 8: the title is set, while the 0x14 and 0x10 tests fail and the calendar and menu
        // are left alone.
        long dateDirty = 0x18L & flags;
        if ((0x14L & flags) != 0L) {
            calendar.setViewModel(vm);
        }
        // The menu and navigation icon are fixed values, so they are applied only on a full
        // rebind.
        if ((flags & 0x10L) != 0L) {
            header.setMenuId(2131689479);
            header.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231157));
        }
        if (dateDirty != 0L) {
            header.setTitle(title);
        }
        // The includes run last, after they have received the new view model and title.
        executeBindingsOn(header);
        executeBindingsOn(calendar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (calendar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only bit 0x10 is set, and every mask in executeBindings contains it, so every view update
     * runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        header.invalidateAll();
        calendar.invalidateAll();
        requestRebind();
    }

    public DepartmentCalendarBinding7(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, DepartmentCalendarBinding7.BINDINGS, null));
    }

    /**
     * Both includes are registered as contained bindings so that they follow this one, and the
     * tags used for mapping are cleared from the root and the app bar.
     */
    private DepartmentCalendarBinding7(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        this(bindingComponent, view, (ToolbarPrimaryBinding) bindings[2], (DepartmentCalendarBinding4) bindings[3]);
        this.dirtyFlags = -1L;
        ViewDataBinding content = this.calendar;
        if (content != null) {
            setContainedBinding(content);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        ViewDataBinding toolbar = this.header;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        // Stores this binding on the root view so that it can be looked up from that view.
        this.setRootTag(view);
        this.invalidateAll();
    }

    public DepartmentCalendarBinding7(DataBindingComponent bindingComponent, View view, ToolbarPrimaryBinding header,
            DepartmentCalendarBinding4 calendar) {
        // The includes are passed up as calendar first and then header, which is the reverse of
        // this constructor's parameter order.
        super(bindingComponent, view, calendar, header);
    }
}
