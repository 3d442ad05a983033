package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.MainViewModel;

public abstract class MainBinding extends Y.q_2 {
  /**
   * Set in a static block, so it is not a compile-time constant and other classes read 0 at run
   * time instead of inlining it.
   */
  public static final int DEFAULT_VALUE;

  public MainViewModel viewModel;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  static {
    DEFAULT_VALUE = 0;
  }

  public MainBinding(Y.d_2 _bindingComponent, View _root,
      MaterialButton primaryButton, MaterialButton secondaryButton) {
    super(1, _root, _bindingComponent);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  public abstract void setViewModel(MainViewModel viewModel);
}
