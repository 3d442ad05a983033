package params

import app.chat.message.OutgoingMessageTemplate

/**
 * What SendMessageTemplate sends: the template message, stored as SENDING and then synced.
 */
class SendInput(val message: OutgoingMessageTemplate)
