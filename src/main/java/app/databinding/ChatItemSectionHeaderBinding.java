/*
 * Gives the section header row a typed field for its single TextView and inflates the
 * view_alt_contact layout into that type using the default binding component.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

/**
 * Abstract base of the section header row (view_alt_contact). It has no variables; only its text
 * view is a field.
 */
public abstract class ChatItemSectionHeaderBinding extends SingleTextBaseBinding {
    public final TextView sectionHeaderView3;

    public ChatItemSectionHeaderBinding(DataBindingComponent _bindingComponent, View _root, TextView sectionHeaderView32) {
        super(_bindingComponent, _root, sectionHeaderView32);
        // The same TextView goes to SingleTextBaseBinding and is kept here as well, so both field
        // names refer to one view.
        this.sectionHeaderView3 = sectionHeaderView32;
    }

    public static ChatItemSectionHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot works as in LayoutInflater: when true the row is added to root, and when
        // false root only supplies layout parameters.
        return ViewDataBinding.<ChatItemSectionHeaderBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.view_alt_contact, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
