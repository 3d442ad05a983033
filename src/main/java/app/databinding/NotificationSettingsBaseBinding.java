package app.databinding;

import android.view.View;

import com.melvedor.drarolio.ui.settings.notifications.NotificationSettingsVM;

/**
 * Base for the notification settings binding. It holds an included options binding, and subclasses
 * implement setViewModel.
 */
public abstract class NotificationSettingsBaseBinding extends Y.q_2 {

    /**
     * Always 0; assigned once in the static block.
     */
    public static final int DEFAULT_VALUE;
    public NotificationSettingsVM viewModel;
    public final WidgetBindingBase optionsBinding;

    static {
        DEFAULT_VALUE = 0;
    }

    public NotificationSettingsBaseBinding(Y.d_2 bindingComponent, View root
        , WidgetBindingBase optionsBinding
    ) {
        super(4, root, bindingComponent);
        this.optionsBinding = optionsBinding;
    }

    public abstract void setViewModel(NotificationSettingsVM ViewModel);
}
