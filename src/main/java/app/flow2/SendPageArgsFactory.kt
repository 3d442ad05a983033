package app.flow2

import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.users.models.Address

/** The send-page dialog for the user [userId] named [name], paging [address] (ToSendPageDest with no role). */
@Suppress("FunctionName")
fun SendPageArgs2(name: String, address: Address, userId: UserId) = ToSendPageDest(name, address, userId, null)
