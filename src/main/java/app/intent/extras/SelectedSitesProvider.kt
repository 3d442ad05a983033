/*
 * Reads a list of sites from the sheet's arguments Bundle, chosen by kind: kind 0 reads the full
 * site list and any other kind the filtered sites. A missing list gives an empty list.
 */
package app.intent.extras

import android.os.Build
import com.melvedor.drarolio.common.widget.models.CheckableSite
import com.melvedor.drarolio.ui.common.bottomsheets.SiteFilterBottomSheetDF

internal class SelectedSitesProvider(
    private val sheet: SiteFilterBottomSheetDF,
    private val kind:Int
) : () -> List<CheckableSite> {

   override fun invoke(): List<CheckableSite> {
       return when (kind) {
           0 -> {
               // requireArguments throws IllegalStateException if the sheet has no arguments.
               val arguments =
                   sheet.requireArguments()
               // On API 34 and up the read goes through ExtrasReader; older versions use the
               // single-argument getParcelableArrayList.
               if (Build.VERSION.SDK_INT >= 34) {
                   (ExtrasReader.getSites(arguments) as ArrayList<CheckableSite>?)
                       ?: emptyList()
               } else {
                   arguments.getParcelableArrayList(
                       "melvedor:bundle-key:sites"
                   ) ?: emptyList()
               }
           }
           else -> {
               val arguments = sheet.requireArguments()
               if (Build.VERSION.SDK_INT >= 34) {
                   (ExtrasReader.getFilteredSites(arguments) as ArrayList<CheckableSite>?)
                       ?: emptyList()
               } else {
                   arguments.getParcelableArrayList(
                       "melvedor:bundle-key:filtered-sites"
                   ) ?: emptyList()
               }
           }
       }

   }

}
