/*
 * Common typed surface for profile screen bindings. It holds an included header binding, four row
 * bindings of one type, a list and two text views, plus a ProfileVM variable that a subclass binds
 * from. Callers read the views through these fields and pass the view model in through
 * setViewModel, which a subclass implements.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvedor.drarolio.ui.profile.ProfileVM;

/**
 * All views and included bindings are final. Only viewModel can change after construction, and
 * this class declares setViewModel for that. Passes 10 as the first argument to ViewDataBinding.
 */
public abstract class BaseProfileBinding extends ViewDataBinding {
    /**
     * Starts null and this class never assigns it, so it stays null until a subclass stores a view
     * model here.
     */
    public ProfileVM viewModel;
    public final ProfileImageBinding headerBinding;
    public final ConstraintLayout contentLayout;
    public final ActionButtonBinding3 nameRow;
    public final ActionButtonBinding3 emailRow;
    public final ActionButtonBinding3 phoneRow;
    public final ActionButtonBinding3 birthdayRow;
    public final RecyclerView list;
    public final TextView titleView;
    public final TextView subtitleView;

    public BaseProfileBinding(DataBindingComponent component, View root,
                              ProfileImageBinding headerBinding, ConstraintLayout contentLayout,
                              ActionButtonBinding3 nameRow, ActionButtonBinding3 emailRow, ActionButtonBinding3 phoneRow,
                              ActionButtonBinding3 birthdayRow, RecyclerView list, TextView titleView, TextView subtitleView) {
        // 10 is the local field count handed to ViewDataBinding, so a subclass can register
        // observed fields with ids 0 to 9.
        super(component, root, 10);
        this.headerBinding = headerBinding;
        this.contentLayout = contentLayout;
        this.nameRow = nameRow;
        this.emailRow = emailRow;
        this.phoneRow = phoneRow;
        this.birthdayRow = birthdayRow;
        this.list = list;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setViewModel(ProfileVM viewModel);
}
