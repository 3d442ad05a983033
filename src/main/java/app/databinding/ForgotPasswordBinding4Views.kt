package app.databinding

import android.widget.TextView
import com.melvedor.drarolio.R
import com.mukesh.OtpView

/** The reset-code field, under its layout id (otpInput). */
internal val ForgotPasswordBinding4.otpInput: OtpView
    get() = otpView

/** The line under the reset-code field that shows a wrong code. */
internal val ForgotPasswordBinding4.tvResetCodeError: TextView
    get() = root.requireViewById<TextView>(R.id.tvResetCodeError)
