package chat

/**
 * The app's bottom sheet base (drops show() once state is saved), under the name the chat sheets import.
 */
typealias BaseBottomSheetDF = app.ui.base.SafeBottomSheetDialogFragment
