package messages

// The conversation's message paging use case, whose chatLocalSource and mediatorState the local message source reads.
typealias MessageListSource = app.chat.request.ChatRemoteMediator
