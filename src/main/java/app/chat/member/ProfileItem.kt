package app.chat.member

import app.visitor.Visitable

/** A row of a profile's field list: an identified, labelled value that may come from a sync. */
interface ProfileItem : Visitable {
    val id: String
    val label: String
    val isSynced: Boolean
}
