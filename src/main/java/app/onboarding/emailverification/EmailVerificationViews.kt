package app.onboarding.emailverification

import android.widget.TextView
import app.databinding.JoinEmailVerificationBindingBase

/** The line under the join screen's code field that shows a wrong or expired code (the binding's hint). */
internal val JoinEmailVerificationBindingBase.emailVerificationCodeError: TextView
    get() = hint
