package chat

// The chat a posted runnable opens (the team chat joined from the department calendar): the app's Chat model.
typealias ChatTarget = com.melvedor.drarolio.chat.models.Chat
