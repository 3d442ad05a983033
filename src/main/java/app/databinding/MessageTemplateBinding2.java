/*
 * Declares the binding base for the message-template screen. It holds the app bar, a content
 * layout, primary and secondary buttons, a divider and an included toolbar binding, plus the
 * MessageTemplateVM and title string that subclasses bind.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateVM;


public abstract class MessageTemplateBinding2 extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final LinearLayout contentLayout;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialDivider divider;
    public final ToolbarPrimaryBinding extraView;
    /**
     * Subclass passes read the model from this field; assigning the field directly marks nothing
     * dirty, so no rebind follows from that alone.
     */
    public MessageTemplateVM template;
    public String title;

    public MessageTemplateBinding2(final DataBindingComponent bindingComponent, final View root, final AppBarLayout appBar, final LinearLayout contentLayout, final MaterialButton primaryButton, final MaterialButton secondaryButton, final MaterialDivider divider, final ToolbarPrimaryBinding extraView) {
        // Reserves three observable slots for a subclass's registrations.
        super(bindingComponent, root, 3);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.divider = divider;
        this.extraView = extraView;
    }

    public abstract void setTemplate(MessageTemplateVM template);

    public abstract void setTitle(String title);
}
