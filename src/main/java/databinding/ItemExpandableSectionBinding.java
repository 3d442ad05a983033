package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The binding of R.layout.item_expandable_section: callers reach only its root. */
public abstract class ItemExpandableSectionBinding extends ViewDataBinding {
  protected ItemExpandableSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
