package com.melvedor.drarolio.ui.auth.password

import app.databinding.ForgotPasswordBinding4
import com.mukesh.OtpView

/** The reset-code field, as EnterResetCodeFragment names it. */
internal val ForgotPasswordBinding4.pinView: OtpView
    get() = otpView
