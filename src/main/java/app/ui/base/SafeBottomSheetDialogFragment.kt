/*
 * Shows the bottom sheet only while the fragment manager has neither saved its state nor been
 * destroyed; otherwise show does nothing.
 */
package app.ui.base

import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class SafeBottomSheetDialogFragment : BottomSheetDialogFragment() {

    final override fun show(manager: FragmentManager, tag: String?) {
        if (!manager.isStateSaved && !manager.isDestroyed) {
            super.show(manager, tag)
        }
    }
}
