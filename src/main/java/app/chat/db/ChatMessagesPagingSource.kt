package app.chat.db

// The remote mediator that loads one priority's chat list pages into the database.
typealias ChatMessagesPagingSource = com.melvedor.drarolio.chat.data.ChatRemoteMediator
