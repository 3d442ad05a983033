/*
 * Wraps a single ChatRepository and exposes it as a read-only property.
 */
package app.chat.params

import com.melvedor.drarolio.chat.data.ChatRepository

class ChatRepositoryHolderM(val repository: ChatRepository)
