/*
 * Abstract binding for an on-call roster row. It holds a header include, labels, two containers, a
 * group, an action button and a toggle image button, with the role entry and the on-call view
 * model as variables whose setters the subclass implements.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.oncall.OnCallFragmentVM;
import com.melvedor.drarolio.ui.widget.ToggleImageButton;
import app.models.roster.RoleV2;

public abstract class OnCallBinding2 extends ViewDataBinding {
    public RoleV2 callInfo;
    public final Group callGroup;
    public final LinearLayout leftContainer;
    public final MaterialButton actionButton;
    public final LinearLayout rightContainer;
    public final ToggleImageButton toggleButton;
    public final ExpandableItemBinding headerInfo;
    public final TextView primaryLabel;
    public final TextView secondaryLabel;
    public final TextView tertiaryLabel;
    public OnCallFragmentVM onCallViewModel;

    /**
     * Arguments arrive in a different order from the field declarations: group, toggle, button,
     * left and right containers, header include, then the three labels.
     */
    public OnCallBinding2(DataBindingComponent dataBindingComponent, View view, Group group, ToggleImageButton toggleImageButton, MaterialButton materialButton, LinearLayout linearLayout, LinearLayout linearLayout2, ExpandableItemBinding expandableItemBinding, TextView textView, TextView textView2, TextView textView3) {
        // Three observable local-field slots are reserved for the subclass.
        super(dataBindingComponent, view, 3);
        callGroup = group;
        toggleButton = toggleImageButton;
        actionButton = materialButton;
        leftContainer = linearLayout;
        rightContainer = linearLayout2;
        headerInfo = expandableItemBinding;
        primaryLabel = textView;
        secondaryLabel = textView2;
        tertiaryLabel = textView3;
    }

    public abstract void setCallInfo(RoleV2 roleV2);

    public abstract void setOnCallViewModel(OnCallFragmentVM onCallFragmentVM);
}
