package app.auth.query

import app.chat.member.AddressMapper
import app.core.result.LookupResult
import app.data.model.AddressEntity
import app.model.UserIdParser
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.users.models.Address

/** The names UserMappingCollector reads the cached rows by. */

/** The id when [rawValue] is not blank, as an OptionSome; else None (see [UserIdParser.parse]). */
internal fun UserId.Companion.parse(rawValue: String): LookupResult<UserId> = UserIdParser.parse(rawValue)

/** The cached address rows as the model's addresses (see [AddressMapper.toAddresses]). */
internal fun Address.Companion.toAddresses(entities: List<AddressEntity>): List<Address> =
    AddressMapper.toAddresses(ArrayList(entities))
