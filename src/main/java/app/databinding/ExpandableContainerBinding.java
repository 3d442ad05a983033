/*
 * Abstract base binding for a vertical container with an included ExpandableItemBinding header row
 * and an item variable set through the abstract setItem.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;

import com.melvedor.drarolio.common.widget.models.ExpandableSectionHeader;

public abstract class ExpandableContainerBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ExpandableItemBinding itemBinding;
    public ExpandableSectionHeader item;

    public ExpandableContainerBinding(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout, ExpandableItemBinding expandableItemBinding) {
        // Two observable slots are reserved for the subclass.
        super(dataBindingComponent, view, 2);
        this.container = linearLayout;
        this.itemBinding = expandableItemBinding;
    }

    public abstract void setItem(ExpandableSectionHeader expandableSectionHeader);
}
