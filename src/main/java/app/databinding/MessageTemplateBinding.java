/*
 * Abstract data-binding base for the message-template screen. It holds the app bar, the primary
 * and secondary buttons, a spacer and two included bindings, and declares setViewModel and
 * setTitle for a subclass such as MessageTemplateFragmentBinding, which turns the stored view
 * model and title into view updates.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateVM;

public abstract class MessageTemplateBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final CheckableItemBinding checkboxLayout;
    @NonNull
    public final Space spacer;
    @NonNull
    public final ToolbarPrimaryBinding toolbarLayout;
    @Nullable
    public String title;
    @Nullable
    public MessageTemplateVM viewModel;

    public MessageTemplateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull AppBarLayout appBar, @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton, @NonNull CheckableItemBinding checkboxLayout, @NonNull Space spacer, @NonNull ToolbarPrimaryBinding toolbarLayout) {
        // Reserves five local observable fields, which the subclass uses for the two StateFlows,
        // the view model and the two includes.
        super(bindingComponent, root, 5);
        this.appBar = appBar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.checkboxLayout = checkboxLayout;
        this.spacer = spacer;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(@Nullable MessageTemplateVM viewModel);

    public abstract void setTitle(@Nullable String title);
}
