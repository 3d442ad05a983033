/*
 * Declares the variables and child views of an action button layout: a button, a caption and an
 * included loading part. A subclass implements the five setters that feed those variables.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import app.ui.base.Action;

/**
 * Base binding for an action button with a caption and a loading indicator.
 */
public abstract class ActionButtonBinding extends ViewDataBinding {
    public Boolean mEnabled;
    public Boolean mSelected;
    public String mLabel;
    public Boolean mVisible;
    public Action mAction;
    public final MaterialButton button;
    public final TextView caption;
    public final LoadingProgressBinding presenter;

    public ActionButtonBinding(DataBindingComponent bindingComponent, View root, MaterialButton button, TextView caption,
            LoadingProgressBinding presenter) {
        // One observable local field is reserved here for the subclass to register.
        super(bindingComponent, root, 1);
        this.button = button;
        this.caption = caption;
        this.presenter = presenter;
    }

    public abstract void setLabel(String label);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setAction(Action action);

    public abstract void setVisible(Boolean visible);

    public abstract void setSelected(Boolean selected);
}
