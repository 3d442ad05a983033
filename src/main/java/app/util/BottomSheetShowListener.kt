/*
 * Provides show listeners for bottom sheet dialogs, and every constant applies the same settings:
 * the sheet is hideable and skips the collapsed state when hiding. COLLAPSED and EXPANDED cast the
 * dialog directly and throw ClassCastException for anything other than a BottomSheetDialog.
 * DEFAULT and MIN_UI use a safe cast and quietly ignore other dialogs.
 */
package app.util

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog

enum class BottomSheetShowListener : DialogInterface.OnShowListener {
    COLLAPSED {
        override fun onShow(dialog: DialogInterface) {
            val bottomSheetDialog = dialog as BottomSheetDialog
            bottomSheetDialog.behavior.apply {
                isHideable = true
                skipCollapsed = true
            }
        }
    },
    EXPANDED {
        override fun onShow(dialog: DialogInterface) {
            val bottomSheetDialog = dialog as BottomSheetDialog
            bottomSheetDialog.behavior.apply {
                isHideable = true
                skipCollapsed = true
            }
        }
    },
    DEFAULT {
        override fun onShow(dialog: DialogInterface) {
            (dialog as? BottomSheetDialog)?.behavior?.apply {
                isHideable = true
                skipCollapsed = true
            }
        }
    },

    MIN_UI {
        override fun onShow(dialog: DialogInterface) {
            val d = dialog as? BottomSheetDialog
            d?.behavior?.run {
                isHideable = true
                skipCollapsed = true
            }
        }
    };
}
