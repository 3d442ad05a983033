/*
 * Holds a ChatRepository in a read-only property and has no other members.
 */
package app.chat.request

import com.melvedor.drarolio.chat.data.ChatRepository

class RepositoryHolder(
    val repository: ChatRepository
)
