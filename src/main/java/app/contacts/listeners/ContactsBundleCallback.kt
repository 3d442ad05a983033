/*
 * Handles fragment result bundles for ContactsFragment, and the constructor index chooses which
 * payload is read. Branch 0 reads the expanded flag and logs it. When the filters container
 * exists, it starts a transition that rotates the toggle and animates bounds, then changes the
 * binding's expanded state. The other branch reads a sites list and writes it to the view model's
 * sitesFilter. The requestKey argument is never read.
 */
package app.contacts.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.contacts.ContactsFragment
import com.melvedor.drarolio.ui.widget.transition.RotateX
import app.intent.extras.ExtrasReader
import logging.Logger as Logger2

// Index 0 handles the filter expand state, any other index the applied sites filter.
class ContactsBundleCallback(
    private val fragment: ContactsFragment,
    private val index: Int,
) : Function2<String, Bundle, Any> {
    override fun invoke(requestKey: String, bundle: Bundle): Any {
        when (index) {
            // A bundle without the key reads as false, that is, collapsed.
            0 -> { val expanded = bundle.getBoolean("melvedor:bundle-key:state-expanded", false)
                Logger2.log(fragment.logger, "melvedor:bundle-key:state-expanded: " + expanded)

                val container = fragment.binding.filters.expandedContainer
                // Without the expanded container nothing happens here, including the binding
                // update.
                if (container != null) {
                    val set = TransitionSet()
                    set.addTransition(RotateX().addTarget(R.id.toggleExpandFilters))
                    set.addTransition(ChangeBounds())
                    set.setInterpolator(FastOutSlowInInterpolator())
                    // beginDelayedTransition must run before setExpanded, so the transition
                    // records the layout before the change and animates to the layout after it.
                    TransitionManager.beginDelayedTransition(container, set)
                    fragment.binding.setExpanded(expanded)
                }
                return Unit
            }
            else -> { val sites = if (android.os.Build.VERSION.SDK_INT >= 34)
                // A missing list becomes an empty list, so the view model never receives null.
                ExtrasReader.getSites(bundle) ?: emptyList()
            else
                bundle.getParcelableArrayList<Parcelable>("melvedor:bundle-key:sites") ?: emptyList()
                Logger2.log(fragment.logger, "Applied sites filter: " + sites)

                val vm = fragment.viewModel
                vm.sitesFilter.value = sites
                return Unit
            }
        }
    }
}
