package com.melvedor.drarolio.ui.auth.signup.email

/** The sign-up email code screen's navigation arguments (its challenge id), as the tree holds them. */
typealias SignUpEmailVerificationFragmentArgs = app.ui.auth2.EmailVerificationArgs
