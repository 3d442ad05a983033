package com.melvedor.drarolio.databinding

/** The binding of R.layout.activity_share_with_conversation_list: the tree holds it as [app.databinding.BaseItemBinding]. */
typealias ActivityShareWithConversationListBinding = app.databinding.BaseItemBinding
