package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.settings.notifications.NotificationSettingsVM;

/**
 * Base binding for the notification settings screen.
 */
public abstract class NotificationSettingsBinding2 extends Y.q_2 {
    /**
     * NONE is assigned in a static block rather than in its declaration, so it is not a
     * compile-time constant. It cannot be a switch case label and is read at run time rather than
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

    public NotificationSettingsBinding2(Y.d_2 bindingComponent, View root, AbstractViewSwitcherBinding headerLayout,
            MaterialButton primaryButton, MaterialButton secondaryButton, Group contentGroup,
            RecyclerView recyclerView) {
        super(4, root, bindingComponent);
        this.headerLayout = headerLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.contentGroup = contentGroup;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(NotificationSettingsVM viewModel);
}
