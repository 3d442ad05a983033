package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

/** The binding of R.layout.item_address: one address row, whose input layout shows the row's error. */
public abstract class ItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout textInputLayout;

  protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textInputLayout = textInputLayout;
  }
}
