package app.chatlist

import com.google.android.material.snackbar.Snackbar
import com.melvedor.drarolio.ui.home.chat.ChatListFragment
import com.melvedor.drarolio.ui.statusSnackbarShown

/** Clears the status snackbar flag when the busy status [Snackbar] is dismissed */
class BusyStatusSnackbarCallback(
    val fragment: ChatListFragment
) : Snackbar.Callback() {

    override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
        super.onDismissed(transientBottomBar, event)
        // compareAndSet clears the flag only while it is still true; a second dismissal or an
        // earlier reset changes nothing.
        fragment.mainViewModel.statusSnackbarShown.compareAndSet(true, false)
    }

    override fun onShown(sb: Snackbar) {
        super.onShown(sb)
    }
}
