/*
 * Holds the views of a phone verification screen: an action button, a country code picker, a code
 * input and two TextViews. It also holds the phone number, title and PhoneVerificationVM
 * variables. Subclasses store these through the abstract setters; only the title has a getter
 * here. inflate builds the layout with the default binding component.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import com.melvedor.drarolio.ui.common.verifyphone.PhoneVerificationVM;

public abstract class PhoneVerificationBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final TextInputEditText codeInput;
    public final CountryCodePicker countryPicker;
    public static final int DEFAULT_INDEX;
    public final TextView messageView;
    /**
     * Null until a subclass assigns it in setPhoneNumber.
     */
    public String mPhoneNumber;
    public String mTitle;
    public PhoneVerificationVM mViewModel;
    public final TextView timerView;

    static {
        DEFAULT_INDEX = 0;
    }

    public abstract void setPhoneNumber(String str);

    public abstract void setTitle(String str);

    /**
     * Returns mTitle as it is stored, which is null until it is assigned.
     */
    public String getTitle() {
        return mTitle;
    }

    public abstract void setViewModel(PhoneVerificationVM phoneVerificationVM);

    public PhoneVerificationBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton actionButton2, CountryCodePicker countryPicker2, TextView messageView2, TextInputEditText codeInput2, TextView timerView2) {
        // Reserves two local observable field slots for the subclass's registrations.
        super(_bindingComponent, _root, 2);
        this.actionButton = actionButton2;
        this.countryPicker = countryPicker2;
        this.messageView = messageView2;
        this.codeInput = codeInput2;
        this.timerView = timerView2;
    }

    /**
     * With attachToRoot false, the caller has to add the returned root view itself.
     */
    public static PhoneVerificationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PhoneVerificationBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.fragment_phone_input, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
