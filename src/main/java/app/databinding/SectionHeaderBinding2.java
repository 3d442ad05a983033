/*
 * Declares the item and title fields and the views shared by expandable section header bindings; a
 * subclass implements the two setters.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.melvedor.drarolio.common.widget.models.ExpandableSectionHeader;

/**
 * Base binding for a section header made of a title and an expandable header part.
 */
public abstract class SectionHeaderBinding2 extends ViewDataBinding {
    public ExpandableSectionHeader mItem;
    public CharSequence mTitle;
    public final SectionHeaderExpandableBinding headerContent;
    public final TextView titleView;

    public SectionHeaderBinding2(DataBindingComponent bindingComponent, View root, SectionHeaderExpandableBinding headerContent,
            TextView titleView) {
        // Two observable local fields, used by the subclass for the item (0) and the included
        // header (1).
        super(bindingComponent, root, 2);
        this.headerContent = headerContent;
        this.titleView = titleView;
    }

    public abstract void setTitle(CharSequence title);

    public abstract void setItem(ExpandableSectionHeader item);
}
