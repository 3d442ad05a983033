package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.melvedor.drarolio.ui.settings.notifications.NotificationSettingsVM;

/**
 * Base for the notification settings binding. It holds an included options binding, and subclasses
 * implement setViewModel.
 */
public abstract class NotificationSettingsBaseBinding extends ViewDataBinding {

    /**
     * Always 0; assigned once in the static block.
     */
    public static final int DEFAULT_VALUE;
    public NotificationSettingsVM viewModel;
    public final WidgetBindingBase optionsBinding;

    static {
        DEFAULT_VALUE = 0;
    }

    public NotificationSettingsBaseBinding(DataBindingComponent bindingComponent, View root
        , WidgetBindingBase optionsBinding
    ) {
        super(bindingComponent, root, 4);
        this.optionsBinding = optionsBinding;
    }

    public abstract void setViewModel(NotificationSettingsVM ViewModel);
}
