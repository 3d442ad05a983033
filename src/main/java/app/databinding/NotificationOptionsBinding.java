package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import com.melvedor.drarolio.ui.settings.notifications.NotificationSettingsVM;

/**
 * The notification settings layout's binding with its header include as [view] and the view model
 * it was last given as [mViewModel]; NotificationSettingsBinding fills both in.
 */
public abstract class NotificationOptionsBinding extends NotificationSettingsBaseBinding {
    public final WidgetBindingBase view;
    public NotificationSettingsVM mViewModel;

    public NotificationOptionsBinding(DataBindingComponent bindingComponent, View root, WidgetBindingBase header) {
        super(bindingComponent, root, header);
        this.view = header;
    }
}
