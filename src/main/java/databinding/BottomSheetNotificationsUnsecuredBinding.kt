package databinding

/** The binding of R.layout.bottom_sheet_notifications_unsecured: the tree holds it as [app.databinding.ButtonBarBinding]. */
typealias BottomSheetNotificationsUnsecuredBinding = app.databinding.ButtonBarBinding
