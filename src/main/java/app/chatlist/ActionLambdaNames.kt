package app.chatlist

import app.adapters.MultiItemHolder
import app.list.holders.PaddedHolder
import app.settings.rows.HeaderItem

/*
 * Names ActionLambda reads its row holders by.
 */

/** The settings row a holder was last bound to (MultiItemHolder keeps it in actor). */
internal val MultiItemHolder._item: Any? get() = actor

/** The header a padded row was last bound to; its click comes only after a bind. */
internal val PaddedHolder._item: HeaderItem get() = checkNotNull(mItem)

/** What a padded row's click reports its header to. */
internal val PaddedHolder.listener: (HeaderItem) -> Unit get() = onClick

/** The priority picked in the priority selector. */
internal val com.melvedor.drarolio.ui.home.chat.message.MessagePrioritySelectorVM.selectedPriority get() = selected

/** The template list's search text, which filters the list as it changes. */
internal val com.melvedor.drarolio.ui.templatemessage.MessageTemplateListActivityVM.searchQuery get() = searchQueryFlow
