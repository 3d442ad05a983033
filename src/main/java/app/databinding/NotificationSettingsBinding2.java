/*
 * Holds the notification settings view model and the screen's views for a subclass, which
 * implements setViewModel(). inflate() creates the binding for its layout through the default data
 * binding component.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.settings.notifications.NotificationSettingsVM;

/**
 * Base binding for the notification settings screen.
 */
public abstract class NotificationSettingsBinding2 extends ViewDataBinding {
    /**
     * Assigned in the static block, so it is not a compile-time constant and reads of it are not
     * inlined.
     */
    public static final int NONE;
    public NotificationSettingsVM mViewModel;
    public final AbstractViewSwitcherBinding headerLayout;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final Group contentGroup;
    public final RecyclerView recyclerView;

    static {
        NONE = 0;
    }

    public NotificationSettingsBinding2(DataBindingComponent bindingComponent, View root, AbstractViewSwitcherBinding headerLayout,
            MaterialButton primaryButton, MaterialButton secondaryButton, Group contentGroup,
            RecyclerView recyclerView) {
        // Reserves four observable local fields for the subclass to register.
        super(bindingComponent, root, 4);
        this.headerLayout = headerLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.contentGroup = contentGroup;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(NotificationSettingsVM viewModel);

    /** Inflates fragment_backup_contact_list (its binding is a NotificationSettingsBinding3). */
    public static NotificationSettingsBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal() inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding created for it.
        return ViewDataBinding.<NotificationSettingsBinding2>inflateInternal(inflater, com.melvedor.drarolio.R.layout.fragment_backup_contact_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
