package app.databinding;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Declares no bindable variable and no setter; only the two views are exposed.
 */
public abstract class ToolbarBinding2 extends Y.q_2 {
  public final MaterialButton actionButton;

  public final MaterialToolbar toolbar;

  public ToolbarBinding2(Y.d_2 _bindingComponent, View _root,
      MaterialButton actionButton, MaterialToolbar toolbar) {
    super(0, _root, _bindingComponent);
    this.actionButton = actionButton;
    this.toolbar = toolbar;
  }
}
