/*
 * Holds the views of a department calendar row, including an included ExpandableItemBinding
 * header, a favorite toggle and a confirm button. It also holds the RoleV2 item and
 * DepartmentCalendarVM variables. The two abstract setters are where a subclass stores these and
 * requests a rebind.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.models.roster.RoleV2;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.oncall.department.DepartmentCalendarVM;
import com.melvedor.drarolio.ui.widget.ToggleImageButton;

public abstract class DepartmentCalendarBinding2 extends ViewDataBinding {
    public final Group contentGroup;
    public final MaterialButton confirmButton;
    public final LinearLayout endLayout;
    public final ToggleImageButton favoriteButton;
    public final ExpandableItemBinding header;
    /**
     * Null until a subclass assigns it in setCalendarItem.
     */
    public RoleV2 mCalendarItem;
    public DepartmentCalendarVM mViewModel;
    public final LinearLayout startLayout;
    public final TextView titleView;
    public final TextView timeView;

    public abstract void setCalendarItem(RoleV2 roleV2);

    public abstract void setViewModel(DepartmentCalendarVM departmentCalendarVM);

    public DepartmentCalendarBinding2(DataBindingComponent _bindingComponent, View _root, Group contentGroup2, ToggleImageButton favoriteButton2, MaterialButton confirmButton2, LinearLayout endLayout2, LinearLayout startLayout2, ExpandableItemBinding header2, TextView titleView2, TextView timeView2) {
        // Reserves three local observable field slots for the subclass's registrations. The
        // parameters come in a different order from the field declarations, and each one is
        // assigned by name.
        super(_bindingComponent, _root, 3);
        this.contentGroup = contentGroup2;
        this.favoriteButton = favoriteButton2;
        this.confirmButton = confirmButton2;
        this.endLayout = endLayout2;
        this.startLayout = startLayout2;
        this.header = header2;
        this.titleView = titleView2;
        this.timeView = timeView2;
    }
}
