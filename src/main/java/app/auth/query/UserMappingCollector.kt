/*
 * Maps each value from an upstream flow and forwards the result to a downstream collector, with an
 * integer kind fixed at construction choosing the mapping. For kinds 0, 1 and 2 each value is a
 * user entity with its address rows: the collector looks up the alt contact row through the DAO
 * passed as source, builds that user and then the main user with User.Builder, and emits the main
 * user with its non-empty addresses attached. For any other kind, source holds a chat message with
 * its read receipts and context holds the view model, and each value supplies a second list of
 * users; these become one flat list of view items. The constructor arguments must match the kind,
 * because source, context and value are cast with as and a mismatch throws ClassCastException on
 * the first emit.
 */
package app.auth.query

import app.chat.message.ChatMessage
import app.chat.message.MessageTemplate as ChatMessage2
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.ui.home.chat.message.details.MessageDetailsVM
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.WorkStatusResetOption
import app.chat.items.HeaderItem
import app.chat.items.HeaderItemForMessageTemplate
import app.chat.items.RecipientItem
import app.chat.items.SectionHeaderItem
import app.chat.items.ViewTypeAdapter
import java.time.LocalDateTime
import kotlinx.coroutines.flow.FlowCollector
import app.core.result.OptionSome
import app.data.model.AddressEntity as AddressEntity2
import app.data.model.UserEntity

/**
 * Every field is read only inside emit; downstream receives each mapped result, source and context
 * mean different things per kind (DAO and owner id for kinds 0 to 2, message pair and view model
 * otherwise), and kind picks the branch for every emitted value.
 */
class UserMappingCollector<T>(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val source: Any,
    @JvmField val context: Any,
    @JvmField val kind: Int,
) : FlowCollector<T> {

    // Kinds 0 to 2 map a user row and its addresses to a User; any other kind builds the message details list.
    @Suppress("NAME_SHADOWING")
    override suspend fun emit(value: T) {
        // Kinds 0, 1 and 2 run the same steps line for line, and only kind 2 stores the result in
        // a local before emitting, so a change to the user mapping has to go into all three
        // branches to keep them alike; any other value, negatives included, takes the else branch.
        when (kind) {
            0 -> {
                // Type arguments are erased, so this cast checks only that value is a Map.Entry; a
                // key of the wrong type fails later, at the first property read.
                val entry = value as Map.Entry<UserEntity, List<AddressEntity2>>
                val masterEntity = entry.key
                val addresses = entry.value
                val dao = source as UserDao
                val ownerId = context as String
                // Stays null when the row has no alt contact id or the DAO finds no row for it, so
                // the main user is then built with a null alt contact rather than failing.
                var altContactModel: User? = null

                val altContactUserId = masterEntity.altContactId
                if (altContactUserId != null) {
                    val altUserRow = dao.findUserRow(altContactUserId)
                    if (altUserRow != null) {
                        val builder = User.Builder(
                            altUserRow.id,
                            altUserRow.username,
                            altUserRow.firstName,
                            altUserRow.lastName
                        )
                        // Self is true only when UserId.parse returns OptionSome and its inner
                        // value equals ownerId; any other parse result gives false, even when the
                        // raw id string equals ownerId.
                        builder.setSelf(
                            when (val r = UserId.parse(altUserRow.id)) {
                                is OptionSome -> r.value.value == ownerId
                                else -> false
                            }
                        )
                        builder.setJobTitle(altUserRow.jobTitle)
                        builder.setInviteCode(altUserRow.inviteCode)
                        builder.setStatusMessage(altUserRow.statusDescription)
                        builder.setStatusExpiryDate(altUserRow.statusExpiryDate)
                        builder.setAvatarUrl(altUserRow.avatarUrl)
                        builder.setWorkStatus(altUserRow.workStatusValue)
                        builder.setStatus(altUserRow.userStatus)
                        // The alt contact's own alt contact is always null, so the lookup goes one
                        // level deep and a pair of users naming each other cannot recurse.
                        builder.setAltContact(null)
                        // Each stored reset field is converted with
                        // WorkStatusResetOption.fromValue, keeping the stored order.
                        builder.setWorkResetFields(
                            altUserRow.workStatusResetFields.map { WorkStatusResetOption.fromValue(it) }
                        )
                        builder.setDirectorySynced(altUserRow.isDirectorySynced)
                        altContactModel = builder.build()
                    }
                }

                // The main user gets the same fields as the alt contact, plus the alt contact
                // model built above.
                val builder = User.Builder(
                    masterEntity.id,
                    masterEntity.username,
                    masterEntity.firstName,
                    masterEntity.lastName
                )
                builder.setSelf(
                    when (val r = UserId.parse(masterEntity.id)) {
                        is OptionSome -> r.value.value == ownerId
                        else -> false
                    }
                )
                builder.setJobTitle(masterEntity.jobTitle)
                builder.setInviteCode(masterEntity.inviteCode)
                builder.setStatusMessage(masterEntity.statusDescription)
                builder.setStatusExpiryDate(masterEntity.statusExpiryDate)
                builder.setAvatarUrl(masterEntity.avatarUrl)
                builder.setWorkStatus(masterEntity.workStatusValue)
                builder.setStatus(masterEntity.userStatus)
                builder.setAltContact(altContactModel)
                builder.setWorkResetFields(
                    masterEntity.workStatusResetFields.map { WorkStatusResetOption.fromValue(it) }
                )
                builder.setDirectorySynced(masterEntity.isDirectorySynced)
                // newBuilder copies the built user so addresses can be added; rows whose address
                // is null or empty are dropped before Address.toAddresses, so three rows with one
                // blank pass on two. The cast to T is unchecked and is not verified at runtime.
                this@UserMappingCollector.downstream.emit(
                    builder.build().newBuilder()
                        .address(Address.toAddresses(addresses.filter { !it.address.isNullOrEmpty() }))
                        .build() as T
                )
            }
            // Same steps as kind 0.
            1 -> {
                val entry = value as Map.Entry<UserEntity, List<AddressEntity2>>
                val masterEntity = entry.key
                val addresses = entry.value
                val dao = source as UserDao
                val ownerId = context as String
                var altContactModel: User? = null

                val altContactUserId = masterEntity.altContactId
                if (altContactUserId != null) {
                    val altUserRow = dao.findUserRow(altContactUserId)
                    if (altUserRow != null) {
                        val builder = User.Builder(
                            altUserRow.id,
                            altUserRow.username,
                            altUserRow.firstName,
                            altUserRow.lastName
                        )
                        builder.setSelf(
                            when (val r = UserId.parse(altUserRow.id)) {
                                is OptionSome -> r.value.value == ownerId
                                else -> false
                            }
                        )
                        builder.setJobTitle(altUserRow.jobTitle)
                        builder.setInviteCode(altUserRow.inviteCode)
                        builder.setStatusMessage(altUserRow.statusDescription)
                        builder.setStatusExpiryDate(altUserRow.statusExpiryDate)
                        builder.setAvatarUrl(altUserRow.avatarUrl)
                        builder.setWorkStatus(altUserRow.workStatusValue)
                        builder.setStatus(altUserRow.userStatus)
                        builder.setAltContact(null)
                        builder.setWorkResetFields(
                            altUserRow.workStatusResetFields.map { WorkStatusResetOption.fromValue(it) }
                        )
                        builder.setDirectorySynced(altUserRow.isDirectorySynced)
                        altContactModel = builder.build()
                    }
                }

                val builder = User.Builder(
                    masterEntity.id,
                    masterEntity.username,
                    masterEntity.firstName,
                    masterEntity.lastName
                )
                builder.setSelf(
                    when (val r = UserId.parse(masterEntity.id)) {
                        is OptionSome -> r.value.value == ownerId
                        else -> false
                    }
                )
                builder.setJobTitle(masterEntity.jobTitle)
                builder.setInviteCode(masterEntity.inviteCode)
                builder.setStatusMessage(masterEntity.statusDescription)
                builder.setStatusExpiryDate(masterEntity.statusExpiryDate)
                builder.setAvatarUrl(masterEntity.avatarUrl)
                builder.setWorkStatus(masterEntity.workStatusValue)
                builder.setStatus(masterEntity.userStatus)
                builder.setAltContact(altContactModel)
                builder.setWorkResetFields(
                    masterEntity.workStatusResetFields.map { WorkStatusResetOption.fromValue(it) }
                )
                builder.setDirectorySynced(masterEntity.isDirectorySynced)
                this@UserMappingCollector.downstream.emit(
                    builder.build().newBuilder()
                        .address(Address.toAddresses(addresses.filter { !it.address.isNullOrEmpty() }))
                        .build() as T
                )
            }
            // Same steps as kind 0, with the result held in mainUserModel before it is emitted.
            2 -> {
                val entry = value as Map.Entry<UserEntity, List<AddressEntity2>>
                val masterEntity = entry.key
                val addresses = entry.value
                val dao = source as UserDao
                val ownerId = context as String
                var altContactModel: User? = null

                val altContactUserId = masterEntity.altContactId
                if (altContactUserId != null) {
                    val altUserRow = dao.findUserRow(altContactUserId)
                    if (altUserRow != null) {
                        val builder = User.Builder(
                            altUserRow.id,
                            altUserRow.username,
                            altUserRow.firstName,
                            altUserRow.lastName
                        )
                        builder.setSelf(
                            when (val r = UserId.parse(altUserRow.id)) {
                                is OptionSome -> r.value.value == ownerId
                                else -> false
                            }
                        )
                        builder.setJobTitle(altUserRow.jobTitle)
                        builder.setInviteCode(altUserRow.inviteCode)
                        builder.setStatusMessage(altUserRow.statusDescription)
                        builder.setStatusExpiryDate(altUserRow.statusExpiryDate)
                        builder.setAvatarUrl(altUserRow.avatarUrl)
                        builder.setWorkStatus(altUserRow.workStatusValue)
                        builder.setStatus(altUserRow.userStatus)
                        builder.setAltContact(null)
                        builder.setWorkResetFields(
                            altUserRow.workStatusResetFields.map { WorkStatusResetOption.fromValue(it) }
                        )
                        builder.setDirectorySynced(altUserRow.isDirectorySynced)
                        altContactModel = builder.build()
                    }
                }

                val builder = User.Builder(
                    masterEntity.id,
                    masterEntity.username,
                    masterEntity.firstName,
                    masterEntity.lastName
                )
                builder.setSelf(
                    when (val r = UserId.parse(masterEntity.id)) {
                        is OptionSome -> r.value.value == ownerId
                        else -> false
                    }
                )
                builder.setJobTitle(masterEntity.jobTitle)
                builder.setInviteCode(masterEntity.inviteCode)
                builder.setStatusMessage(masterEntity.statusDescription)
                builder.setStatusExpiryDate(masterEntity.statusExpiryDate)
                builder.setAvatarUrl(masterEntity.avatarUrl)
                builder.setWorkStatus(masterEntity.workStatusValue)
                builder.setStatus(masterEntity.userStatus)
                builder.setAltContact(altContactModel)
                builder.setWorkResetFields(
                    masterEntity.workStatusResetFields.map { WorkStatusResetOption.fromValue(it) }
                )
                builder.setDirectorySynced(masterEntity.isDirectorySynced)
                val mainUserModel = builder.build().newBuilder()
                    .address(Address.toAddresses(addresses.filter { !it.address.isNullOrEmpty() }))
                    .build()
                this@UserMappingCollector.downstream.emit(mainUserModel as T)
            }
            else -> {
                // The first component of the emitted pair is ignored; only its list of user and
                // time pairs is used, and erasure means only Pair itself is checked by the cast.
                val (_, userList) = value as Pair<*, List<Pair<User, LocalDateTime>>>
                // The message and its read receipts come from source and stay fixed for this
                // collector, while the second user list changes with each emitted value.
                val chat = source as Pair<ChatMessage, List<Pair<User, LocalDateTime>>>
                val list = ArrayList<ViewTypeAdapter>()
                val message = chat.first

                // A MessageTemplate, imported as ChatMessage2, gets a header holding the whole
                // message; any other message gets a header built from its text. Both carry the
                // creation time and the sender's full name.
                val headerItem: ViewTypeAdapter = when (message) {
                    is ChatMessage2 -> HeaderItemForMessageTemplate(message, message.createdAt, message.sender.fullName)
                    else -> HeaderItem(message.text, message.createdAt, message.sender.fullName)
                }
                // The header is always first; the order after it is read receipt title, one item
                // per receipt, news title, one item per user from the value.
                list.add(headerItem)

                val vm = context as MessageDetailsVM
                // The section title is added even when there are no receipts, so an empty section
                // still shows its header.
                list.add(SectionHeaderItem(vm.appContext.getString(R.string.read_receipt_section_title)))
                // Each user and time pair becomes one RecipientItem in the given order; for
                // example two receipts and one user give 1 + 1 + 2 + 1 + 1 = 6 items.
                list.addAll(
                    chat.second.map { pair ->
                        RecipientItem(
                            pair.first,
                            pair.second
                        )
                    }
                )

                // This title is added even when the emitted user list is empty.
                list.add(SectionHeaderItem(vm.appContext.getString(R.string.news_section_title)))
                list.addAll(
                    userList.map { pair ->
                        RecipientItem(
                            pair.first,
                            pair.second
                        )
                    }
                )

                // toList copies the items into a new read-only list, so downstream never holds the
                // mutable ArrayList built here.
                this@UserMappingCollector.downstream.emit(list.toList() as T)
            }
        }
    }
}
