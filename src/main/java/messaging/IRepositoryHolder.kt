package messaging

// The archived chat list's name for the holder that stores incoming messages.
typealias IRepositoryHolder = app.chat.request.RepositoryHolder
