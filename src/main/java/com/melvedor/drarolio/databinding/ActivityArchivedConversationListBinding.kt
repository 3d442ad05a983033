package com.melvedor.drarolio.databinding

/** The binding of R.layout.activity_archived_conversation_list: the tree holds it as [app.databinding.BannerBinding]. */
typealias ActivityArchivedConversationListBinding = app.databinding.BannerBinding
