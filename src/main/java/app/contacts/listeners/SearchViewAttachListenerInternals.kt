package app.contacts.listeners

import android.view.View
import androidx.appcompat.view.menu.CascadingMenuPopup
import androidx.appcompat.view.menu.StandardMenuPopup

/**
 * The popup kinds of [SearchViewAttachListener] as they stood in it: 2 is CascadingMenuPopup, any
 * other value StandardMenuPopup. Out of the build, since both popups are package-private in
 * appcompat; appcompat's own listeners clean up its popups.
 */
class SearchViewAttachListenerInternals(val owner: Any, val kind: Int) : View.OnAttachStateChangeListener {
   override fun onViewAttachedToWindow(view: View) {
   }

   override fun onViewDetachedFromWindow(view: View) {
      when (this.kind) {
         2 -> {
            val popup = this.owner as CascadingMenuPopup
            val observer = popup.mTreeObserver
            if (observer != null) {
               // a dead observer can no longer remove listeners, so take the view's current one
               if (!observer.isAlive) {
                  popup.mTreeObserver = view.viewTreeObserver
               }
               popup.mTreeObserver.removeGlobalOnLayoutListener(popup.mGlobalLayoutListener)
            }
            // Unregistering here means a later reattach of this view does not run the popup
            // cleanup a second time.
            view.removeOnAttachStateChangeListener(this)
         }

         else -> {
            val popup = this.owner as StandardMenuPopup
            val observer = popup.mTreeObserver
            if (observer != null) {
               if (!observer.isAlive) {
                  popup.mTreeObserver = view.viewTreeObserver
               }
               popup.mTreeObserver.removeGlobalOnLayoutListener(popup.mGlobalLayoutListener)
            }
            view.removeOnAttachStateChangeListener(this)
         }
      }
   }
}
