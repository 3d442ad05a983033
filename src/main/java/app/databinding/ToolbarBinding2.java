/*
 * Declares the binding type for a toolbar layout that holds a MaterialToolbar and an action
 * button, with no bound variables.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class ToolbarBinding2 extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final MaterialToolbar toolbar;

  public ToolbarBinding2(DataBindingComponent _bindingComponent, View _root,
      MaterialButton actionButton, MaterialToolbar toolbar) {
    // Zero observable slots, since nothing here is data bound.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.toolbar = toolbar;
  }
}
