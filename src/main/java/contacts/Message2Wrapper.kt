package contacts

import com.melvedor.drarolio.common.UserId

/**
 * Offers a chat with the role member [userId], listed under the member's [name].
 */
data class Message2Wrapper(val userId: UserId, val name: String?) : ContactOption
