/*
 * Abstract binding for the phone-code entry screen. It holds an OTP view, a submit button and
 * three text views, plus the entered code and the phone-verification view model as variables set
 * through abstract setters.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.common.verifyphone.PhoneVerificationVM;
import com.mukesh.OtpView;

public abstract class VerifyPhoneCodeBinding extends ViewDataBinding {
    public static final int dummyId = 0;
    public String code;
    public final MaterialButton submitButton;
    public final TextView messageView;
    public final TextView phoneView;
    public final TextView resendView;
    public final OtpView otpView;
    public PhoneVerificationVM phoneVerificationViewModel;

    /**
     * Arguments map in order to messageView, phoneView, resendView, then submitButton and otpView,
     * which differs from the field declaration order.
     */
    public VerifyPhoneCodeBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2, TextView textView3, MaterialButton materialButton, OtpView otpView) {
        // Two observable slots are reserved for the subclass.
        super(dataBindingComponent, view, 2);
        submitButton = materialButton;
        messageView = textView;
        phoneView = textView2;
        resendView = textView3;
        this.otpView = otpView;
    }

    public abstract void setCode(String str);

    public abstract void setPhoneVerificationViewModel(PhoneVerificationVM phoneVerificationVM);

    public static VerifyPhoneCodeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_phone_validation with the default binding component and returns the
        // binding as this type.
        return ViewDataBinding.<VerifyPhoneCodeBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.fragment_phone_validation, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
