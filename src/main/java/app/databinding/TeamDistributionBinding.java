package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.oncall.department.dialogs.TeamDistributionListVM;

/**
 * Abstract binding for the team distribution screen: an included toolbar, an add button and a
 * list. Subclasses implement both setters and their dirty tracking.
 */
public abstract class TeamDistributionBinding extends Y.q_2 {

    public static final int dummy;

    public final ToolbarPrimaryBinding nestedBinding;
    public final MaterialButton addButton;
    public final RecyclerView teamList;

    public String searchText;
    public TeamDistributionListVM viewModel;

    public abstract void setSearchText(final String searchText);

    public abstract void setViewModel(final TeamDistributionListVM viewModel);

    public TeamDistributionBinding(final Y.d_2 bindingComponent, final View root, final MaterialButton addButton, final RecyclerView teamList, final ToolbarPrimaryBinding nestedBinding) {
        super(2, root, bindingComponent);
        this.addButton = addButton;
        this.teamList = teamList;
        this.nestedBinding = nestedBinding;
    }

    static {
        dummy = 0;
    }
}
