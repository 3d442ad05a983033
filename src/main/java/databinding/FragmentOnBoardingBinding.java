/*
 * Abstract data binding of the onboarding fragment layout, with one bindable variable: the page to
 * show.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melvedor.drarolio.R;
import onboarding.OnBoardingPage;

/** The binding of R.layout.fragment_on_boarding. */
public abstract class FragmentOnBoardingBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setPage; getPage returns it, and it stays null until a page is set.
   */
  @Bindable
  protected OnBoardingPage mPage;

  protected FragmentOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable OnBoardingPage page);

  @Nullable
  public OnBoardingPage getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Unlike the change-password binding, the caller chooses the parent and whether to attach. The
    // default binding component is used.
    return ViewDataBinding.<FragmentOnBoardingBinding>inflateInternal(inflater, R.layout.fragment_on_boarding, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
