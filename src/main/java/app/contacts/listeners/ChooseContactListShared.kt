package app.contacts.listeners

import com.melvedor.drarolio.ui.contacts.ChooseContactListActivity

/**
 * The activity's companion, which its launch-argument readers and callbacks touch before reading
 * the intent (the shared part of ChooseContactListActivity).
 */
internal val ChooseContactListActivity.Companion.sharedHelper: ChooseContactListActivity.Companion
    get() = this
