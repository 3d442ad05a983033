package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.melvedor.drarolio.common.widget.models.ExpandableSectionHeader;
import databinding.DataBindingComponent;
import databinding.ViewDataBinding;

/**
 * Base binding that wraps an ExpandableItemBinding inside a LinearLayout. Two observable slots are
 * reserved, and subclasses implement setItem.
 */
public abstract class ExpandableContainerBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ExpandableItemBinding itemBinding;
    public ExpandableSectionHeader item;

    public ExpandableContainerBinding(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout, ExpandableItemBinding expandableItemBinding) {
        super(2, view, dataBindingComponent);
        this.container = linearLayout;
        this.itemBinding = expandableItemBinding;
    }

    public abstract void setItem(ExpandableSectionHeader expandableSectionHeader);
}
