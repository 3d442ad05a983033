package updatereminder

import android.view.View
import androidx.fragment.app.DialogFragment
import app.util.openPlayStoreListing

/**
 * The update reminder sheet's buttons: mode 0 (the secondary button) closes the sheet until the next
 * reminder; any other mode (the positive button) opens the app's store listing.
 */
class UpdateBottomSheetClickListener(
    private val sheet: DialogFragment,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> sheet.dismiss()
            else -> sheet.requireActivity().openPlayStoreListing()
        }
    }
}
