/*
 * Writes updates for a dozen tables through one adapter class, where a numeric route fixed at
 * construction picks both the SQL text returned by createQuery and the parameter binding done in
 * bind. The two methods must stay in step: for each route, bind casts the entity to that table's
 * row type and fills every placeholder in the query's column order, ending with the key values
 * repeated for the WHERE clause. The held DAO is cast per route to a converter-owning type so that
 * lists can be encoded into single text columns and some fields can be JSON-serialized. Across
 * routes, nullable values become SQL NULL, booleans become 1 or 0, enums are stored through their
 * rawValue strings and dates through ModelConverter formatting.
 */
package app.database.update

import app.api.errors.ApiErrorMappers
import app.auth.query.UserDao_Impl
import app.chat.dao.ChatDao
import app.chat.dao.DraftDao
import app.chat.dao.MessageDao
import app.chat.dao.MessageDraftEntity
import app.chat.dao.MessageWithSenderDao
import app.chat.dao.getOrCreateDao
import app.chat.db.ChatConverters
import app.chat.db.ChatMemberConverters
import app.data.generated.bindLong
import app.data.generated.organizationId
import app.data.generated.organizationName
import app.data.model.UserEntity
import app.db.runtime.EntityDeletionOrUpdateAdapter
import app.db.runtime.RoomDatabase
import app.db.statement.SqlStatement
import app.model.ModelConverter
import app.model.message.ChatEntity
import app.model.message.ChatMemberEntity
import app.model.message.DeliveryReceiptEntity
import app.model.message.MessageEntity
import app.model.message.ReadReceiptEntity
import app.serialization.AttachmentIdSerializer
import app.serialization.CheckboxOptionSerializer
import app.templatemessage.form.FieldDao_Impl
import app.templatemessage.form.FormFieldDao
import app.templatemessage.form.FormFieldEntity
import app.templatemessage.form.MessageTemplateFieldEntity
import app.templatemessage.form.MessageTemplateFormEntity
import com.melvedor.drarolio.common.EntityDao
import com.melvedor.drarolio.templatemessage.data.MessageTemplateRepository

/**
 * Keeps the entity DAO and route number and passes the RoomDatabase on to the base adapter. One
 * instance serves exactly one table, because tableId is fixed for its lifetime and both
 * createQuery and bind branch on it.
 */
class EntityUpdateAdapter(
    entityDao: EntityDao<*>,
    database: RoomDatabase,
    routeId: Int,
) : EntityDeletionOrUpdateAdapter<Any>(database) {
    // Selects which table's update query and bindings this adapter uses.
    val tableId: Int = routeId
    /**
     * Despite its name this holds the entity DAO, not the RoomDatabase. bind casts it to a
     * different converter-owning type per route, for example OrganizationDao for routes 0 and 1
     * and FieldDao_Impl for route 10, so the DAO passed in must be of the type the chosen route
     * expects or bind throws ClassCastException.
     */
    val database: EntityDao<*> = entityDao

    /**
     * Every query sets all columns of the row, including its primary key, and matches the row by
     * the same key in WHERE. UPDATE OR ABORT is SQLite's conflict clause: a constraint violation
     * stops the statement and undoes its changes. Any tableId not listed from 0 to 11, including
     * negative values, falls through to the form-field junction query.
     */
    override fun createQuery(): String =
        when (tableId) {
            // Routes 0 and 1 use identical SQL. They differ only in bind, where each fetches the
            // encoder for the domains column through a different OrganizationDao accessor.
            0 -> "UPDATE OR ABORT `organization` SET `id` = ?,`name` = ?,`avatar_url` = ?,`tos_url` = ?,`privacy_policy_url` = ?,`timezone` = ?,`domains` = ? WHERE `id` = ?"
            1 -> "UPDATE OR ABORT `organization` SET `id` = ?,`name` = ?,`avatar_url` = ?,`tos_url` = ?,`privacy_policy_url` = ?,`timezone` = ?,`domains` = ? WHERE `id` = ?"
            2 -> "UPDATE OR ABORT `pincode_exempt_organization` SET `id` = ?,`name` = ?,`updated_at` = ? WHERE `id` = ?"
            // Twelve SET placeholders plus one WHERE placeholder give 13 parameters, and route 3
            // in bind binds exactly indices 1 to 13.
            3 -> "UPDATE OR ABORT `chat` SET `chat_id` = ?,`title` = ?,`type` = ?,`status` = ?,`muted` = ?,`is_archived` = ?,`has_unread_urgent_msg` = ?,`has_unread_stat_msg` = ?,`has_unread_msg` = ?,`avatar_url` = ?,`organization_id` = ?,`createdAt` = ? WHERE `chat_id` = ?"
            // The key is composite, so the WHERE clause takes two placeholders, 4 and 5, after the
            // three SET values.
            4 -> "UPDATE OR ABORT `chat_member` SET `chat_id` = ?,`user_id` = ?,`privilege` = ? WHERE `chat_id` = ? AND `user_id` = ?"
            5 -> "UPDATE OR ABORT `message_delivery_receipt` SET `message_id` = ?,`user_id` = ?,`delivered_at` = ? WHERE `message_id` = ? AND `user_id` = ?"
            6 -> "UPDATE OR ABORT `message_drafts` SET `chat_id` = ?,`text` = ?,`priority` = ? WHERE `chat_id` = ?"
            7 -> "UPDATE OR ABORT `message_read_receipt` SET `message_id` = ?,`user_id` = ?,`read_at` = ? WHERE `message_id` = ? AND `user_id` = ?"
            8 -> "UPDATE OR ABORT `message` SET `id` = ?,`unique_id` = ?,`message_id` = ?,`fk_chat_id` = ?,`text` = ?,`message_type` = ?,`priority` = ?,`sender_id` = ?,`replied_to_id` = ?,`file_id` = ?,`template_id` = ?,`message_status` = ?,`message_createdAt` = ? WHERE `id` = ?"
            // Fourteen SET columns plus the WHERE key make 15 parameters, matching the last index
            // bound by route 9.
            9 -> "UPDATE OR ABORT `user` SET `user_id` = ?,`first_name` = ?,`last_name` = ?,`avatar_url` = ?,`username` = ?,`job_title` = ?,`invite_code` = ?,`work_status` = ?,`ws_description` = ?,`ws_expiry` = ?,`alt_contact_id` = ?,`ws_reset_fields` = ?,`status` = ?,`ad_synced` = ? WHERE `user_id` = ?"
            // Twenty-four SET columns plus field_id in WHERE make 25 parameters, matching route
            // 10's highest bound index.
            10 -> "UPDATE OR ABORT `message_template_field` SET `field_id` = ?,`type` = ?,`title` = ?,`required` = ?,`text` = ?,`hint` = ?,`max_lines` = ?,`min_lines` = ?,`min_length` = ?,`max_length` = ?,`font_weight` = ?,`cb_opts` = ?,`min_selection` = ?,`max_selection` = ?,`radio_opts` = ?,`spinner_opts` = ?,`selected_opt` = ?,`switcher_state` = ?,`date` = ?,`min_date` = ?,`max_date` = ?,`max_attachments` = ?,`supported_mimetypes` = ?,`attachment_ids` = ? WHERE `field_id` = ?"
            11 -> "UPDATE OR ABORT `message_template_form` SET `form_id` = ?,`form_title` = ?,`request_title` = ?,`description` = ?,`status` = ?,`metadata` = ?,`favorite` = ?,`disclaimer_title` = ?,`disclaimer_body` = ?,`disclaimer_read` = ? WHERE `form_id` = ?"
            else -> "UPDATE OR ABORT `message_template_form_field` SET `form_id` = ?,`field_id` = ?,`template_type` = ?,`position` = ? WHERE `form_id` = ? AND `field_id` = ?"
        }

    /**
     * Parameter indices are 1-based and follow the column order of the route's query. If the
     * entity is not the row type that the route casts to, the cast throws ClassCastException
     * before anything is bound.
     */
    override fun bind(
        statement: SqlStatement,
        entity: Any,
    ) {
        when (tableId) {
            0 -> {
                val org = entity as OrganizationEntity
                statement.bindLong(index = 1, value = org.id)
                statement.bindString(index = 2, value = org.name)
                val avatar = org.avatarUrl
                // A null URL is bound with bindNull so that the column stores SQL NULL instead of
                // text. The tos, privacy and timezone fields below follow the same pattern.
                if (avatar == null) {
                    statement.bindNull(index = 3)
                } else {
                    statement.bindString(index = 3, value = avatar)
                }
                val tos = org.tosUrl
                if (tos == null) {
                    statement.bindNull(index = 4)
                } else {
                    statement.bindString(index = 4, value = tos)
                }
                val privacy = org.privacyPolicyUrl
                if (privacy == null) {
                    statement.bindNull(index = 5)
                } else {
                    statement.bindString(index = 5, value = privacy)
                }
                val tz = org.timezone
                if (tz == null) {
                    statement.bindNull(index = 6)
                } else {
                    statement.bindString(index = 6, value = tz)
                }
                // The domains list is flattened into one string by the encoder obtained from
                // getAuthDao. This column is always bound as a string, with no null branch.
                statement.bindString(index = 7, value = OrganizationDao.getAuthDao(database as OrganizationDao).encodeList(org.domains))
                // Index 8 is the WHERE key. It repeats org.id from index 1, so the row whose id
                // equals org.id is rewritten with its id unchanged.
                statement.bindLong(index = 8, value = org.id)
            }
            1 -> {
                val org = entity as OrganizationEntity
                statement.bindLong(index = 1, value = org.id)
                statement.bindString(index = 2, value = org.name)
                val avatar = org.avatarUrl
                if (avatar == null) {
                    statement.bindNull(index = 3)
                } else {
                    statement.bindString(index = 3, value = avatar)
                }
                val tos = org.tosUrl
                if (tos == null) {
                    statement.bindNull(index = 4)
                } else {
                    statement.bindString(index = 4, value = tos)
                }
                val privacy = org.privacyPolicyUrl
                if (privacy == null) {
                    statement.bindNull(index = 5)
                } else {
                    statement.bindString(index = 5, value = privacy)
                }
                val tz = org.timezone
                if (tz == null) {
                    statement.bindNull(index = 6)
                } else {
                    statement.bindString(index = 6, value = tz)
                }
                // This is the only line that differs from route 0: the domains encoder comes from
                // getPublicDao rather than getAuthDao.
                statement.bindString(index = 7, value = OrganizationDao.getPublicDao(database as OrganizationDao).encodeList(org.domains))
                statement.bindLong(index = 8, value = org.id)
            }
            2 -> {
                val pin = entity as PinCodeExemptOrganizationEntity
                // Column id is filled from organizationId, and the same value is bound again at
                // index 4 to select the row.
                statement.bindLong(index = 1, value = pin.organizationId)
                statement.bindString(index = 2, value = pin.organizationName)
                val converters = PinCodeExemptOrganizationDao.getDao(database as PinCodeExemptOrganizationDao)
                val expiry = pin.updatedAt
                // updated_at is stored as the value's toString text. A null updatedAt makes
                // expiryStr null, and the column is then set to NULL.
                val expiryStr = expiry?.toString()
                if (expiryStr == null) {
                    statement.bindNull(index = 3)
                } else {
                    statement.bindString(index = 3, value = expiryStr)
                }
                statement.bindLong(index = 4, value = pin.organizationId)
            }
            3 -> {
                val chat = entity as ChatEntity
                // The chat key is a string, bound here and again at index 13 for the WHERE clause.
                statement.bindString(index = 1, value = chat.id)
                statement.bindString(index = 2, value = chat.title)
                statement.bindString(index = 3, value = chat.type)
                ChatConverters.getConverters(database as ChatConverters)
                // The status column holds the enum's rawValue string rather than its ordinal or
                // name.
                statement.bindString(index = 4, value = chat.status.rawValue)
                // SQLite has no boolean type, so each flag is stored as an integer: muted == true
                // binds 1L and false binds 0L. The same mapping is used for the four flags that
                // follow.
                statement.bindLong(index = 5, value = if (chat.muted) 1L else 0L)
                statement.bindLong(index = 6, value = if (chat.isArchived) 1L else 0L)
                statement.bindLong(index = 7, value = if (chat.hasUnReadUrgentMessages) 1L else 0L)
                statement.bindLong(index = 8, value = if (chat.hasUnReadStatMessages) 1L else 0L)
                statement.bindLong(index = 9, value = if (chat.hasUnReadMessages) 1L else 0L)
                val avatar = chat.avatarUrl
                if (avatar == null) {
                    statement.bindNull(index = 10)
                } else {
                    statement.bindString(index = 10, value = avatar)
                }
                statement.bindLong(index = 11, value = chat.organizationId)
                val converters = ChatConverters.getConverters(database as ChatConverters)
                // createdAt is formatted by ModelConverter.formatDateTime. When that yields null,
                // column 12 is set to NULL instead of text.
                val createdStr = ModelConverter.formatDateTime(chat.createdAt)
                if (createdStr == null) {
                    statement.bindNull(index = 12)
                } else {
                    statement.bindString(index = 12, value = createdStr)
                }
                statement.bindString(index = 13, value = chat.id)
            }
            4 -> {
                val member = entity as ChatMemberEntity
                // chatId and userId are bound twice, once as new column values at 1 and 2 and once
                // as the composite key at 4 and 5.
                statement.bindString(index = 1, value = member.chatId)
                statement.bindString(index = 2, value = member.userId)
                val converters = ChatMemberConverters.getConverters(database as ChatMemberConverters)
                // privilege is stored as its rawValue string.
                statement.bindString(index = 3, value = member.privilege.rawValue)
                statement.bindString(index = 4, value = member.chatId)
                statement.bindString(index = 5, value = member.userId)
            }
            5 -> {
                val receipt = entity as DeliveryReceiptEntity
                // message_id is an integer column, while user_id is text. Both are repeated at 4
                // and 5 as the composite key.
                statement.bindLong(index = 1, value = receipt.messageId)
                statement.bindString(index = 2, value = receipt.userId)
                val converters = ChatDao.getOrCreateDao(database as ChatDao)
                // A null result from formatDateTime leaves delivered_at NULL.
                val deliveredStr = ModelConverter.formatDateTime(receipt.deliveredAt)
                if (deliveredStr == null) {
                    statement.bindNull(index = 3)
                } else {
                    statement.bindString(index = 3, value = deliveredStr)
                }
                statement.bindLong(index = 4, value = receipt.messageId)
                statement.bindString(index = 5, value = receipt.userId)
            }
            6 -> {
                val draft = entity as MessageDraftEntity
                // The draft row is keyed by chat_id alone, so it is bound at 1 and again at 4.
                statement.bindString(index = 1, value = draft.chatId)
                statement.bindString(index = 2, value = draft.text)
                val converters = DraftDao.getOrCreateDao(database as DraftDao)
                // priority is stored as its rawValue string.
                statement.bindString(index = 3, value = draft.priority.rawValue)
                statement.bindString(index = 4, value = draft.chatId)
            }
            7 -> {
                val receipt = entity as ReadReceiptEntity
                // This case follows the same layout as the delivery receipt, with read_at in place
                // of delivered_at and a composite key at indices 4 and 5.
                statement.bindLong(index = 1, value = receipt.messageId)
                statement.bindString(index = 2, value = receipt.userId)
                val converters = MessageDao.getOrCreateDao(database as MessageDao)
                val readStr = ModelConverter.formatDateTime(receipt.readAt)
                if (readStr == null) {
                    statement.bindNull(index = 3)
                } else {
                    statement.bindString(index = 3, value = readStr)
                }
                statement.bindLong(index = 4, value = receipt.messageId)
                statement.bindString(index = 5, value = receipt.userId)
            }
            8 -> {
                val msg = entity as MessageEntity
                // msg.id is the row key, bound here and at index 14. The separate messageId value
                // fills the message_id column at index 3.
                statement.bindLong(index = 1, value = msg.id)
                statement.bindString(index = 2, value = msg.uniqueId)
                statement.bindLong(index = 3, value = msg.messageId)
                statement.bindString(index = 4, value = msg.chatId)
                statement.bindString(index = 5, value = msg.text)
                val converters = MessageWithSenderDao.getOrCreateDao(database as MessageWithSenderDao)
                // The message type, priority (index 7) and status (index 12) are each stored as
                // their rawValue strings.
                statement.bindString(index = 6, value = msg.type.rawValue)
                val converters2 = MessageWithSenderDao.getOrCreateDao(database as MessageWithSenderDao)
                statement.bindString(index = 7, value = msg.priority.rawValue)
                statement.bindString(index = 8, value = msg.senderId)
                val repliedTo = msg.repliedTo
                if (repliedTo == null) {
                    statement.bindNull(index = 9)
                } else {
                    // repliedTo and fileId, at index 10, are widened with toLong for integer
                    // columns. A null value in either leaves its column NULL.
                    statement.bindLong(index = 9, value = repliedTo.toLong())
                }
                val fileId = msg.fileId
                if (fileId == null) {
                    statement.bindNull(index = 10)
                } else {
                    statement.bindLong(index = 10, value = fileId.toLong())
                }
                val templateId = msg.templateId
                if (templateId == null) {
                    statement.bindNull(index = 11)
                } else {
                    // templateId is stored as text, unlike the two integer references before it.
                    statement.bindString(index = 11, value = templateId)
                }
                val converters3 = MessageWithSenderDao.getOrCreateDao(database as MessageWithSenderDao)
                statement.bindString(index = 12, value = msg.status.rawValue)
                val converters4 = MessageWithSenderDao.getOrCreateDao(database as MessageWithSenderDao)
                // A null from formatDateTime leaves message_createdAt NULL.
                val createdStr = ModelConverter.formatDateTime(msg.createdAt)
                if (createdStr == null) {
                    statement.bindNull(index = 13)
                } else {
                    statement.bindString(index = 13, value = createdStr)
                }
                statement.bindLong(index = 14, value = msg.id)
            }
            9 -> {
                val user = entity as UserEntity
                // user.id is the text key, bound at index 1 and again at 15 for the WHERE clause.
                statement.bindString(index = 1, value = user.id)
                statement.bindString(index = 2, value = user.firstName)
                statement.bindString(index = 3, value = user.lastName)
                val avatar = user.avatarUrl
                if (avatar == null) {
                    statement.bindNull(index = 4)
                } else {
                    statement.bindString(index = 4, value = avatar)
                }
                statement.bindString(index = 5, value = user.username)
                val jobTitle = user.jobTitle
                if (jobTitle == null) {
                    statement.bindNull(index = 6)
                } else {
                    statement.bindString(index = 6, value = jobTitle)
                }
                val inviteCode = user.inviteCode
                if (inviteCode == null) {
                    statement.bindNull(index = 7)
                } else {
                    statement.bindString(index = 7, value = inviteCode)
                }
                // workStatus and the status column at index 13 are bound without a null check, so
                // the entity supplies them as non-null strings.
                statement.bindString(index = 8, value = user.workStatus)
                val wsDescription = user.statusDescription
                if (wsDescription == null) {
                    statement.bindNull(index = 9)
                } else {
                    statement.bindString(index = 9, value = wsDescription)
                }
                val converters = UserDao_Impl.getUserDao(database as UserDao_Impl)
                // statusExpiryDate is written to ws_expiry through formatDateTime. A null result
                // stores NULL.
                val wsExpiryStr = ModelConverter.formatDateTime(user.statusExpiryDate)
                if (wsExpiryStr == null) {
                    statement.bindNull(index = 10)
                } else {
                    statement.bindString(index = 10, value = wsExpiryStr)
                }
                val altContact = user.altContactId
                if (altContact == null) {
                    statement.bindNull(index = 11)
                } else {
                    statement.bindString(index = 11, value = altContact)
                }
                val converters2 = UserDao_Impl.getUserDao(database as UserDao_Impl)
                // The list of reset fields is packed into one text column by the DAO's encodeList
                // and is always bound as a string.
                statement.bindString(index = 12, value = converters2.encodeList(user.workStatusResetFields))
                statement.bindString(index = 13, value = user.status)
                // isDirectorySynced becomes the integer ad_synced, 1L for true and 0L for false.
                statement.bindLong(index = 14, value = if (user.isDirectorySynced) 1L else 0L)
                statement.bindString(index = 15, value = user.id)
            }
            10 -> {
                val field = entity as MessageTemplateFieldEntity
                statement.bindString(index = 1, value = field.id)
                val converters = FieldDao_Impl.getConverters(database as FieldDao_Impl)
                // The field type is stored as its rawValue string.
                statement.bindString(index = 2, value = field.type.rawValue)
                statement.bindString(index = 3, value = field.title)
                // required is stored as 1L or 0L.
                statement.bindLong(index = 4, value = if (field.required) 1L else 0L)
                val text = field.text
                if (text == null) {
                    statement.bindNull(index = 5)
                } else {
                    statement.bindString(index = 5, value = text)
                }
                val hint = field.hint
                if (hint == null) {
                    statement.bindNull(index = 6)
                } else {
                    statement.bindString(index = 6, value = hint)
                }
                // The optional Int limits, from max_lines through font_weight, are widened with
                // toLong, and each null limit becomes SQL NULL. For example, maxLines = 5 binds 5L
                // at index 7.
                val maxLines = field.maxLines
                if (maxLines == null) {
                    statement.bindNull(index = 7)
                } else {
                    statement.bindLong(index = 7, value = maxLines.toLong())
                }
                val minLines = field.minLines
                if (minLines == null) {
                    statement.bindNull(index = 8)
                } else {
                    statement.bindLong(index = 8, value = minLines.toLong())
                }
                val minLength = field.minLength
                if (minLength == null) {
                    statement.bindNull(index = 9)
                } else {
                    statement.bindLong(index = 9, value = minLength.toLong())
                }
                val maxLength = field.maxLength
                if (maxLength == null) {
                    statement.bindNull(index = 10)
                } else {
                    statement.bindLong(index = 10, value = maxLength.toLong())
                }
                val fontWeight = field.fontWeight
                if (fontWeight == null) {
                    statement.bindNull(index = 11)
                } else {
                    statement.bindLong(index = 11, value = fontWeight.toLong())
                }
                val converters2 = FieldDao_Impl.getConverters(database as FieldDao_Impl)
                // Checkbox options are written as JSON text using the DAO's json instance and a
                // list serializer built around CheckboxOptionSerializer. Column 12 is always bound
                // through bindString, never bindNull.
                val json = converters2.json
                val serializable = ApiErrorMappers.asNullable(ApiErrorMappers.createListSerializer(CheckboxOptionSerializer()))
                statement.bindString(index = 12, value = json.encodeToString(serializable, field.checkboxOptions))
                val minSelection = field.minSelection
                if (minSelection == null) {
                    statement.bindNull(index = 13)
                } else {
                    statement.bindLong(index = 13, value = minSelection.toLong())
                }
                val maxSelection = field.maxSelection
                if (maxSelection == null) {
                    statement.bindNull(index = 14)
                } else {
                    statement.bindLong(index = 14, value = maxSelection.toLong())
                }
                val converters3 = FieldDao_Impl.getConverters(database as FieldDao_Impl)
                // Radio options and spinner options (index 16) are each packed into one string by
                // the DAO's encodeList.
                statement.bindString(index = 15, value = converters3.encodeList(field.radioOptions))
                val converters4 = FieldDao_Impl.getConverters(database as FieldDao_Impl)
                statement.bindString(index = 16, value = converters4.encodeList(field.spinnerOptions))
                val selectedOpt = field.selectedOption
                if (selectedOpt == null) {
                    statement.bindNull(index = 17)
                } else {
                    statement.bindLong(index = 17, value = selectedOpt.toLong())
                }
                val state = field.state
                // The optional switch state maps in three ways: true binds 1, false binds 0, and
                // null leaves switcher_state NULL.
                val stateInt = state?.let {
                    if (it) {
                        1
                    } else {
                        0
                    }
                }
                if (stateInt == null) {
                    statement.bindNull(index = 18)
                } else {
                    statement.bindLong(index = 18, value = stateInt.toLong())
                }
                val converters5 = FieldDao_Impl.getConverters(database as FieldDao_Impl)
                // Date columns use ModelConverter.formatDate rather than formatDateTime. This
                // applies to date here and to min_date and max_date below, and a null result
                // stores NULL.
                val dateStr = ModelConverter.formatDate(field.date)
                if (dateStr == null) {
                    statement.bindNull(index = 19)
                } else {
                    statement.bindString(index = 19, value = dateStr)
                }
                val converters6 = FieldDao_Impl.getConverters(database as FieldDao_Impl)
                val minDateStr = ModelConverter.formatDate(field.minDate)
                if (minDateStr == null) {
                    statement.bindNull(index = 20)
                } else {
                    statement.bindString(index = 20, value = minDateStr)
                }
                val converters7 = FieldDao_Impl.getConverters(database as FieldDao_Impl)
                val maxDateStr = ModelConverter.formatDate(field.maxDate)
                if (maxDateStr == null) {
                    statement.bindNull(index = 21)
                } else {
                    statement.bindString(index = 21, value = maxDateStr)
                }
                val maxAttachments = field.maxAttachments
                if (maxAttachments == null) {
                    statement.bindNull(index = 22)
                } else {
                    statement.bindLong(index = 22, value = maxAttachments.toLong())
                }
                val converters8 = FieldDao_Impl.getConverters(database as FieldDao_Impl)
                // Supported MIME types are packed into one string by encodeList.
                statement.bindString(index = 23, value = converters8.encodeList(field.supportedMimeTypes))
                val converters9 = FieldDao_Impl.getConverters(database as FieldDao_Impl)
                val json2 = converters9.json
                val serializable2 = ApiErrorMappers.asNullable(ApiErrorMappers.createListSerializer(AttachmentIdSerializer))
                // fileIds is written as JSON text to attachment_ids using a list serializer around
                // AttachmentIdSerializer and is always bound as a string.
                statement.bindString(index = 24, value = json2.encodeToString(serializable2, field.fileIds))
                // Index 25 is the WHERE key field_id and repeats field.id from index 1.
                statement.bindString(index = 25, value = field.id)
            }
            11 -> {
                val form = entity as MessageTemplateFormEntity
                // formId is the key, bound here and again at index 11.
                statement.bindString(index = 1, value = form.formId)
                statement.bindString(index = 2, value = form.formTitle)
                val reqTitle = form.requestTitle
                if (reqTitle == null) {
                    statement.bindNull(index = 3)
                } else {
                    statement.bindString(index = 3, value = reqTitle)
                }
                statement.bindString(index = 4, value = form.description)
                val converters = MessageTemplateRepository.getDao(database as MessageTemplateRepository)
                // The form status is stored as its rawValue string.
                statement.bindString(index = 5, value = form.status.rawValue)
                val meta = form.metadata
                if (meta == null) {
                    statement.bindNull(index = 6)
                } else {
                    statement.bindString(index = 6, value = meta)
                }
                statement.bindLong(index = 7, value = if (form.favorite) 1L else 0L)
                // The disclaimer is read without a null check and spread over three columns:
                // title, body, and read stored as 1L or 0L.
                val disclaimer = form.disclaimer
                statement.bindString(index = 8, value = disclaimer.title)
                statement.bindString(index = 9, value = disclaimer.body)
                statement.bindLong(index = 10, value = if (disclaimer.read) 1L else 0L)
                statement.bindString(index = 11, value = form.formId)
            }
            else -> {
                // This branch handles every tableId not matched above, so a route outside 0 to 11
                // expects a FormFieldEntity.
                val junction = entity as FormFieldEntity
                statement.bindString(index = 1, value = junction.formId)
                statement.bindString(index = 2, value = junction.fieldId)
                val converters = FormFieldDao.getConverters(database as FormFieldDao)
                // templateType is converted to its stored string by ModelConverter.toRawValue.
                statement.bindString(index = 3, value = ModelConverter.toRawValue(junction.templateType))
                // position is widened from Int to Long for binding.
                statement.bindLong(index = 4, value = junction.position.toLong())
                // formId and fieldId are repeated as the composite key that selects the junction
                // row.
                statement.bindString(index = 5, value = junction.formId)
                statement.bindString(index = 6, value = junction.fieldId)
            }
        }
    }
}
