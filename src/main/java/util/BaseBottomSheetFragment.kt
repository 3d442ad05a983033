package util

import app.ui.base.SafeBottomSheetDialogFragment

/**
 * The bottom sheet base of the chat screens' pickers; showing it is dropped once the state is saved.
 */
typealias BaseBottomSheetFragment = SafeBottomSheetDialogFragment
