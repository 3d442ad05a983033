package common

import app.ui.base.SafeBottomSheetDialogFragment

/** The app's bottom-sheet dialog base, which drops a show() after state is saved. */
typealias BaseBottomSheetDialogFragment = SafeBottomSheetDialogFragment
