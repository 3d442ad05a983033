/*
 * Declares an abstract binding for a notification settings screen: it holds an included options
 * binding and a view model whose setter subclasses implement. Its static `inflate` creates the
 * binding from the layout.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvedor.drarolio.R;

import com.melvedor.drarolio.ui.settings.notifications.NotificationSettingsVM;

public abstract class NotificationSettingsBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public NotificationSettingsVM viewModel;
    public final WidgetBindingBase optionsBinding;

    static {
        // A constant 0, assigned once when the class loads.
        DEFAULT_VALUE = 0;
    }

    public NotificationSettingsBaseBinding(DataBindingComponent bindingComponent, View root
        , WidgetBindingBase optionsBinding
    ) {
        // Four observed field slots are reserved for subclasses.
        super(bindingComponent, root, 4);
        this.optionsBinding = optionsBinding;
    }

    public abstract void setViewModel(NotificationSettingsVM ViewModel);

    /** Inflates fragment_notification_settings (its binding is a NotificationSettingsBinding). */
    public static NotificationSettingsBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // `inflateInternal` inflates the layout and returns its binding; passing null means no
        // binding component is supplied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_settings, root, attachToRoot, null);
    }
}
