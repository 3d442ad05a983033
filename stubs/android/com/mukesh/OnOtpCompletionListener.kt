// Stand-in for the unserved mukesh android-otpview library: told the code once every digit of an OtpView is entered.
package com.mukesh

fun interface OnOtpCompletionListener {
    fun onOtpCompleted(otp: String?)
}
