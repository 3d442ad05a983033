/*
 * Abstract base for the team distribution dialog layout. It holds a toolbar include, an add
 * button, the team list, and two variables set by abstract setters: a search string and the list
 * view model. Two observed local fields are declared to the superclass, and inflate() builds the
 * concrete binding from the dialog layout.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.oncall.department.dialogs.TeamDistributionListVM;

public abstract class TeamDistributionBinding extends ViewDataBinding {

    public static final int dummy;

    public final ToolbarPrimaryBinding nestedBinding;
    public final MaterialButton addButton;
    public final RecyclerView teamList;

    public String searchText;
    public TeamDistributionListVM viewModel;

    public abstract void setSearchText(final String searchText);

    public abstract void setViewModel(final TeamDistributionListVM viewModel);

    /**
     * The parameter order is add button, list, then toolbar include, unlike the field order.
     */
    public TeamDistributionBinding(final DataBindingComponent bindingComponent, final View root, final MaterialButton addButton, final RecyclerView teamList, final ToolbarPrimaryBinding nestedBinding) {
        super(bindingComponent, root, 2);
        this.addButton = addButton;
        this.teamList = teamList;
        this.nestedBinding = nestedBinding;
    }

    static {
        dummy = 0;
    }

    public static TeamDistributionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the type argument only casts the inflated binding
        // to this type.
        return ViewDataBinding.<TeamDistributionBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.dialog_fragment_team_distribution_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
