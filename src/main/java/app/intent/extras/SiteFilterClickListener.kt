/*
 * Handles clicks in the site filter sheet by kind: kind 0 dismisses it, kind 1 resets the list to
 * the sheet's initial sites, and any other kind returns the checked sites as a fragment result,
 * then closes.
 */
package app.intent.extras

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.melvedor.drarolio.ui.common.bottomsheets.SiteFilterBottomSheetDF

internal class SiteFilterClickListener(
    private val sheet: SiteFilterBottomSheetDF,
    val kind:Int
) : (View) -> Unit {

   override fun invoke(view: View) {
       when (kind) {
           0 -> {
               sheet.dismiss()
           }
           1 -> {
               // Restores the adapter to copies of the initial sites
               val adapter = sheet.sitesAdapter
               val value = sheet.sites
               // Each item is copied, so later edits to adapter items leave the objects in
               // sheet.sites untouched.
               adapter.items = value.map { it.copy() }
               sheet.sitesAdapter.notifyDataSetChanged()
               sheet.binding.confirmButton.isEnabled = false
           }
           else -> {
               // Hands the checked sites back to the caller
               val checkedSites = sheet.sitesAdapter.items.filter { site ->
                   site.isChecked
               }
               // An empty selection still sends a result, with an empty list under the sites key.
               sheet.setFragmentResult(
                   "melvedor:request-key:filtered-sites",
                   bundleOf(
                       "melvedor:bundle-key:sites" to ArrayList(checkedSites)
                   )
               )
               sheet.dismiss()
           }
       }

   }

}
