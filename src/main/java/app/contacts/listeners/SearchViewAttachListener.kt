package app.contacts.listeners

import android.view.View
import logging.Logger as Logger2
import com.melvedor.drarolio.ui.contacts.ChooseContactListActivity
import com.melvedor.drarolio.ui.contacts.ContactsFragment

/**
 * Serves four owners chosen by kind: 0 is ChooseContactListActivity, 1 is ContactsFragment, 2 is
 * CascadingMenuPopup, and any other value is StandardMenuPopup. If owner does not match kind, the
 * cast throws ClassCastException.
 * The popup kinds (appcompat's menu popups, package-private there) stand in SearchViewAttachListenerInternals.
 */
class SearchViewAttachListener(val owner: Any, val kind: Int) : View.OnAttachStateChangeListener {
   /** The contact chooser's search view: kind 0. */
   constructor(activity: ChooseContactListActivity) : this(activity, 0)

   /** The contacts screen's search view: kind 1. */
   constructor(fragment: ContactsFragment) : this(fragment, 1)

   override fun onViewAttachedToWindow(view: View) {
      // On attach, only kinds 0 and 1 do anything: they mark search as open. The popup kinds have
      // no attach work.
      when (this.kind) {
         0 -> {
            val activity = this.owner as ChooseContactListActivity
            Logger2.debug(activity.logger, "Search Expanded...")
            activity.viewModel.searchPending.value = true
         }

         1 -> {
            val fragment = this.owner as ContactsFragment
            Logger2.debug(fragment.logger, "Search Expanded...")
            fragment.viewModel.searchExpandedState.value = true
         }

         else -> {
         }
      }
   }

   /**
    * Kinds 0 and 1 undo the attach by setting the same flag back to false.
    */
   override fun onViewDetachedFromWindow(view: View) {
      when (this.kind) {
         0 -> {
            val activity = this.owner as ChooseContactListActivity
            Logger2.debug(activity.logger, "Search Closed...")
            activity.viewModel.searchPending.value = false
         }

         1 -> {
            val fragment = this.owner as ContactsFragment
            Logger2.debug(fragment.logger, "Search Closed...")
            fragment.viewModel.searchExpandedState.value = false
         }

         else -> {
         }
      }
   }
}
