package app.hilt.fragment2

import com.afollestad.materialdialogs.MaterialDialog
import com.melvedor.drarolio.ui.oncall.OnCallFragment

/**
 * A row picked in the on-call "send to" dialog: runs UiCallback's [kind] on [fragment] and
 * [dialog] (kind 0 opens a chat with the user or pages the role, then closes the dialog).
 */
class OnCallItemClick(
    private val kind: Int,
    private val fragment: OnCallFragment,
    private val dialog: MaterialDialog,
) : (OnCallItem) -> Unit {

    override fun invoke(item: OnCallItem) {
        UiCallback(kind, fragment, dialog).invoke(item)
    }
}
