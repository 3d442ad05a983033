package auth

/** SelectWhereToSendCodeFragment's lazy values: index 0 its themed context, any other its NavController. */
typealias ForgotPasswordDialogProvider = app.auth.SendCodeDialogProvider
