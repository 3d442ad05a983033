package com.melvedor.drarolio.data.mappers

import app.model.parse
import arrow.core.Option
import com.melvedor.drarolio.chat.models.ChatStatus
import com.melvedor.drarolio.chat.models.ChatType
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.AddressDTO

/** The user id in [rawValue], under the name the DTO mappers use; None when it does not parse. */
fun UserId.Companion.from(rawValue: String): Option<UserId> = parse(rawValue)

/** The address the server sent, under the name the DTO mappers use. */
fun Address.Companion.fromDto(dto: AddressDTO): Address = from(dto)

/** The chat type the server sent, under the name the chat mapper uses; unknown strings give UNKNOWN__. */
fun ChatType.Companion.parseChatType(type: String): ChatType = safeValueOf(type)

/** The chat status the server sent, under the name the chat mapper uses; unknown strings give ACTIVE. */
fun ChatStatus.Companion.parseChatStatus(status: String): ChatStatus = safeValueOf(status)
