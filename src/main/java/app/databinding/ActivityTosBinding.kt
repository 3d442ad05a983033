package app.databinding

/** The terms-of-service screen's binding (layout activity_tos) under the name its activity uses. */
typealias ActivityTosBinding = TermsOfServiceBinding

/** The decline button, which the activity calls its cancel button. */
val TermsOfServiceBinding.cancelButton get() = declineButton
