package app.verifyemail

import com.melvedor.drarolio.ui.common.verifyemail.EmailVerificationVM

/** Sends the typed email on to verification, as the email step's Next does (EmailVerificationVM.next). */
internal fun EmailVerificationVM.submitEmail() = next()
