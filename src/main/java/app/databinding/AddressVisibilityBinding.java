/*
 * Abstract data binding for the address-visibility screen: a title, a subtitle, an address
 * RecyclerView and an action button, with two nested ToggleButtonBinding3 bindings as header and
 * footer. inflate builds the concrete binding from the fragment_set_address_visibility layout with
 * the default binding component. getTitle and getMessage read back mTitle and mMessage, which are
 * null until something assigns them.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.auth.SetAddressVisibilityVM;

public abstract class AddressVisibilityBinding extends ViewDataBinding {
    public static final int HEADER_STATE = 0x0;

    public final MaterialButton actionButton;

    public final RecyclerView addressList;

    public String mMessage;

    public String mTitle;
    public SetAddressVisibilityVM mViewModel;
    public final ToggleButtonBinding3 footerView;
    public final ToggleButtonBinding3 headerView;
    public final TextView subtitleView;

    public final TextView titleView;

    public  AddressVisibilityBinding(
            DataBindingComponent bindingComponent,
            View root,
            MaterialButton actionButton,
            RecyclerView addressList,
            TextView titleView,
            TextView subtitleView,
            ToggleButtonBinding3 footerView,
            ToggleButtonBinding3 headerView
          ) {
              // Three local observable slots are reserved for subclasses to register observed
              // objects in.
              super(bindingComponent, root, 3);
        this.actionButton = actionButton;
        this.addressList = addressList;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        this.headerView = headerView;
      }

    public abstract void setMessage(String message);

    public abstract void setTitle(String title);

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it; the result is the binding generated for that layout.
     */
    public static AddressVisibilityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AddressVisibilityBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.fragment_set_address_visibility, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public String getTitle() {
        return mTitle;
    }

    public String getMessage() {
        return mMessage;
    }

}
