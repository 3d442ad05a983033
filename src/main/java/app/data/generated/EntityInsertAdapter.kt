/*
 * Binds entity objects to single-row INSERT OR IGNORE statements for twelve tables. tableIndex
 * chooses both the SQL text in createQuery and the matching branch in bind, so the two `when`
 * blocks must keep the same index-to-table pairing and the same column order. Room's
 * EntityInsertionAdapter base prepares the statement from createQuery and calls bind for each
 * entity before running it. Nulls become SQL NULL and Booleans become 1 or 0. Enum-like values are
 * written by rawValue or ModelConverter.toRawValue, most dates go through ModelConverter's
 * formatters, and list columns are text encoded by the database's ModelConverter instance.
 */
package app.data.generated

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.chat.dao.MessageDraftEntity
import app.database.update.PinCodeExemptOrganizationEntity
import app.form.MessageTemplateDisclaimer
import app.model.ModelConverter
import app.model.message.ChatEntity
import app.model.message.ChatMemberEntity
import app.model.message.DeliveryReceiptEntity
import app.model.message.MessageEntity
import app.model.message.ReadReceiptEntity
import app.templatemessage.form.FormFieldEntity
import app.templatemessage.form.MessageTemplateFieldEntity
import app.templatemessage.form.MessageTemplateFormEntity
import app.templatemessage.form.MessageTemplateFormTypeEntity
import kotlinx.serialization.encodeToString

/**
 * Entity insertion adapter shared by several tables. [tableIndex] selects the table and
 * [converters] is the owning DAO.
 */
@Suppress("UNCHECKED_CAST", "RemoveRedundantQualifierName", "UnusedReceiverParameter")
class EntityInsertAdapter(
  val converters: Any,
  database: RoomDatabase,
  val tableIndex: Int,
) : EntityInsertionAdapter<Any>(database) {

  /** The database the rows go to; its type converters encode the field lists. */
  private val roomDatabase = database

  /** Inserts [entity] and returns its row id, -1 when the row was ignored (the chat DAOs' write tasks). */
  fun insertAndGetId(entity: Any): Long = insertAndReturnId(entity)

  /** The same insert under the name MessageInsertCallable calls it by. */
  fun h(entity: Any): Long = insertAndReturnId(entity)

  /**
   * Each string's placeholder count must equal the highest index bound in the bind branch with the
   * same tableIndex; for example, that is 12 for table 2 and 24 for table 8. Any tableIndex
   * outside 0 to 10, negatives included, selects the message_template_form_type statement. OR
   * IGNORE makes SQLite skip a row that breaks a uniqueness or NOT NULL constraint instead of
   * raising, so an existing key keeps its old values rather than being replaced.
   */
  override fun createQuery(): String = when (tableIndex) {
    0 -> "INSERT OR IGNORE INTO `delivered_notifications` (`id`,`createdAt`) VALUES (?,?)"
    // nullif(?, 0) turns a bound 0 into NULL. An organizationId of 0 inserts NULL into `id`, which
    // lets SQLite assign the key when the column is an integer primary key, while 17 inserts 17.
    1 -> "INSERT OR IGNORE INTO `pincode_exempt_organization` (`id`,`name`,`updated_at`) VALUES (nullif(?, 0),?,?)"
    2 -> "INSERT OR IGNORE INTO `chat` (`chat_id`,`title`,`type`,`status`,`muted`,`is_archived`,`has_unread_urgent_msg`,`has_unread_stat_msg`,`has_unread_msg`,`avatar_url`,`organization_id`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
    3 -> "INSERT OR IGNORE INTO `chat_member` (`chat_id`,`user_id`,`privilege`) VALUES (?,?,?)"
    4 -> "INSERT OR IGNORE INTO `message_delivery_receipt` (`message_id`,`user_id`,`delivered_at`) VALUES (?,?,?)"
    5 -> "INSERT OR IGNORE INTO `message_drafts` (`chat_id`,`text`,`priority`) VALUES (?,?,?)"
    6 -> "INSERT OR IGNORE INTO `message_read_receipt` (`message_id`,`user_id`,`read_at`) VALUES (?,?,?)"
    // The same nullif rule covers the message row's `id`: a MessageEntity.id of 0 is sent as NULL
    // and any other value is stored as given, while the other twelve columns are inserted as
    // bound.
    7 -> "INSERT OR IGNORE INTO `message` (`id`,`unique_id`,`message_id`,`fk_chat_id`,`text`,`message_type`,`priority`,`sender_id`,`replied_to_id`,`file_id`,`template_id`,`message_status`,`message_createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"
    8 -> "INSERT OR IGNORE INTO `message_template_field` (`field_id`,`type`,`title`,`required`,`text`,`hint`,`max_lines`,`min_lines`,`min_length`,`max_length`,`font_weight`,`cb_opts`,`min_selection`,`max_selection`,`radio_opts`,`spinner_opts`,`selected_opt`,`switcher_state`,`date`,`min_date`,`max_date`,`max_attachments`,`supported_mimetypes`,`attachment_ids`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    9 -> "INSERT OR IGNORE INTO `message_template_form` (`form_id`,`form_title`,`request_title`,`description`,`status`,`metadata`,`favorite`,`disclaimer_title`,`disclaimer_body`,`disclaimer_read`) VALUES (?,?,?,?,?,?,?,?,?,?)"
    10 -> "INSERT OR IGNORE INTO `message_template_form_field` (`form_id`,`field_id`,`template_type`,`position`) VALUES (?,?,?,?)"
    else -> "INSERT OR IGNORE INTO `message_template_form_type` (`form_id`,`template_type`,`response_type`,`is_acknowledged`,`is_affirmative`) VALUES (?,?,?,?,?)"
  }

  /**
   * Casts entity to the class that belongs to tableIndex, so an entity of another class throws
   * ClassCastException before any value is bound. Parameter positions are 1-based and follow the
   * column list of the matching createQuery string. For each nullable value, the branch binds NULL
   * when the value is null and the value itself otherwise.
   */
  override fun bind(statement: SupportSQLiteStatement, entity: Any) {
    when (tableIndex) {
      0 -> {
        val _tmpEntity = entity as DeliveredNotificationTable
        statement.bindLong(1, _tmpEntity.tableId)
        // createdAt is written as its own toString() text, not through ModelConverter as tables 2,
        // 4, 6 and 7 do, so whatever reads delivered_notifications must parse that form.
        val _tmp: String? = _tmpEntity.createdAt?.toString()
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmp)
        }
      }
      1 -> {
        val _tmpEntity = entity as PinCodeExemptOrganizationEntity
        statement.bindLong(1, _tmpEntity.organizationId)
        statement.bindString(2, _tmpEntity.organizationName)
        // updatedAt is likewise stored as its toString() text, and a null leaves the column NULL.
        val _tmp: String? = _tmpEntity.updatedAt?.toString()
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmp)
        }
      }
      2 -> {
        val _tmpEntity = entity as ChatEntity
        statement.bindString(1, _tmpEntity.id)
        statement.bindString(2, _tmpEntity.title)
        statement.bindString(3, _tmpEntity.type)
        // Enum-like fields bind their rawValue text, not an ordinal.
        statement.bindString(4, _tmpEntity.status.rawValue)
        // Booleans bind as integers: true gives 1 and false gives 0.
        statement.bindLong(5, if (_tmpEntity.muted) 1L else 0L)
        statement.bindLong(6, if (_tmpEntity.isArchived) 1L else 0L)
        statement.bindLong(7, if (_tmpEntity.hasUnReadUrgentMessages) 1L else 0L)
        statement.bindLong(8, if (_tmpEntity.hasUnReadStatMessages) 1L else 0L)
        statement.bindLong(9, if (_tmpEntity.hasUnReadMessages) 1L else 0L)
        val _tmp: String? = _tmpEntity.avatarUrl
        if (_tmp == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmp)
        }
        // organizationId is bound directly as a long and this query has no nullif, so 0 is stored
        // here as 0.
        statement.bindLong(11, _tmpEntity.organizationId)
        // formatDateTime may return null, in which case createdAt is stored as NULL rather than as
        // text.
        val _tmp_1: String? = ModelConverter.formatDateTime(_tmpEntity.createdAt)
        if (_tmp_1 == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmp_1)
        }
      }
      3 -> {
        val _tmpEntity = entity as ChatMemberEntity
        statement.bindString(1, _tmpEntity.chatId)
        statement.bindString(2, _tmpEntity.userId)
        statement.bindString(3, _tmpEntity.privilege.rawValue)
      }
      4 -> {
        val _tmpEntity = entity as DeliveryReceiptEntity
        statement.bindLong(1, _tmpEntity.messageId)
        statement.bindString(2, _tmpEntity.userId)
        val _tmp: String? = ModelConverter.formatDateTime(_tmpEntity.deliveredAt)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmp)
        }
      }
      5 -> {
        val _tmpEntity = entity as MessageDraftEntity
        statement.bindString(1, _tmpEntity.chatId)
        statement.bindString(2, _tmpEntity.text)
        statement.bindString(3, _tmpEntity.priority.rawValue)
      }
      6 -> {
        val _tmpEntity = entity as ReadReceiptEntity
        statement.bindLong(1, _tmpEntity.messageId)
        statement.bindString(2, _tmpEntity.userId)
        val _tmp: String? = ModelConverter.formatDateTime(_tmpEntity.readAt)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmp)
        }
      }
      7 -> {
        val _tmpEntity = entity as MessageEntity
        // id is bound as is, including 0; the nullif in the table-7 query is what turns 0 into
        // NULL.
        statement.bindLong(1, _tmpEntity.id)
        statement.bindString(2, _tmpEntity.uniqueId)
        statement.bindLong(3, _tmpEntity.messageId)
        statement.bindString(4, _tmpEntity.chatId)
        statement.bindString(5, _tmpEntity.text)
        statement.bindString(6, _tmpEntity.type.rawValue)
        statement.bindString(7, _tmpEntity.priority.rawValue)
        statement.bindString(8, _tmpEntity.senderId)
        // repliedTo and fileId are Int? values widened to Long for bindLong, and a null stays
        // NULL.
        val _tmp: Int? = _tmpEntity.repliedTo
        if (_tmp == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmp.toLong())
        }
        val _tmp_1: Int? = _tmpEntity.fileId
        if (_tmp_1 == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmp_1.toLong())
        }
        val _tmp_2: String? = _tmpEntity.templateId
        if (_tmp_2 == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, _tmp_2)
        }
        statement.bindString(12, _tmpEntity.status.rawValue)
        val _tmp_3: String? = ModelConverter.formatDateTime(_tmpEntity.createdAt)
        if (_tmp_3 == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, _tmp_3)
        }
      }
      8 -> {
        // Table 8 has 24 columns. The scalar options bind NULL when absent, but the five encoded
        // columns (12, 15, 16, 23 and 24) are always bound as strings, so an empty list stores its
        // encoding and never NULL.
        val _tmpEntity = entity as MessageTemplateFieldEntity
        statement.bindString(1, _tmpEntity.id)
        // The lists are written through the database's ModelConverter, the one the field DAO reads them back with.
        val _converters = roomDatabase.getTypeConverter(ModelConverter::class)
        statement.bindString(2, _tmpEntity.type.rawValue)
        statement.bindString(3, _tmpEntity.title)
        statement.bindLong(4, if (_tmpEntity.required) 1L else 0L)
        val _tmp: String? = _tmpEntity.text
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmp)
        }
        val _tmp_1: String? = _tmpEntity.hint
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmp_1)
        }
        // Each nullable number passes through toInt() and then toLong() for bindLong. Because null
        // binds NULL, 0 and absent stay distinct: maxLines 0 stores 0, while maxLines null stores
        // NULL.
        val _tmp_2: Int? = _tmpEntity.maxLines?.toInt()
        if (_tmp_2 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_2.toLong())
        }
        val _tmp_3: Int? = _tmpEntity.minLines?.toInt()
        if (_tmp_3 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp_3.toLong())
        }
        val _tmp_4: Int? = _tmpEntity.minLength?.toInt()
        if (_tmp_4 == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmp_4.toLong())
        }
        val _tmp_5: Int? = _tmpEntity.maxLength?.toInt()
        if (_tmp_5 == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmp_5.toLong())
        }
        val _tmp_6: Int? = _tmpEntity.fontWeight?.toInt()
        if (_tmp_6 == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmp_6.toLong())
        }
        // checkboxOptions and fileIds are encoded with encodeToString on the converter's Json
        // instance, whereas the radio, spinner and MIME lists use encodeList, so each column must
        // be decoded with the matching routine. With kotlinx Json, an empty list encodes as [].
        val _tmp_7: String = _converters.json.encodeToString(_tmpEntity.checkboxOptions)
        statement.bindString(12, _tmp_7)
        val _tmp_8: Int? = _tmpEntity.minSelection?.toInt()
        if (_tmp_8 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmp_8.toLong())
        }
        val _tmp_9: Int? = _tmpEntity.maxSelection?.toInt()
        if (_tmp_9 == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmp_9.toLong())
        }
        // radioOptions, spinnerOptions and supportedMimeTypes go through encodeList, whose text
        // format is set by ModelConverter.
        val _tmp_10: String = _converters.encodeList(_tmpEntity.radioOptions)
        statement.bindString(15, _tmp_10)
        val _tmp_11: String = _converters.encodeList(_tmpEntity.spinnerOptions)
        statement.bindString(16, _tmp_11)
        val _tmp_12: Int? = _tmpEntity.selectedOption?.toInt()
        if (_tmp_12 == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmp_12.toLong())
        }
        val _tmp_13: Boolean? = _tmpEntity.state
        // state is a three-way value: null binds NULL, true binds 1 and false binds 0, so an unset
        // switch is not stored as off.
        val _tmp_14: Int? = _tmp_13?.let { if (_tmp_13 != null) { if (it) 1 else 0 } else { null } }
        if (_tmp_14 == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmp_14.toLong())
        }
        // The three date columns use formatDate rather than formatDateTime, and a null result
        // binds NULL.
        val _tmp_15: String? = ModelConverter.formatDate(_tmpEntity.date)
        if (_tmp_15 == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, _tmp_15)
        }
        val _tmp_16: String? = ModelConverter.formatDate(_tmpEntity.minDate)
        if (_tmp_16 == null) {
          statement.bindNull(20)
        } else {
          statement.bindString(20, _tmp_16)
        }
        val _tmp_17: String? = ModelConverter.formatDate(_tmpEntity.maxDate)
        if (_tmp_17 == null) {
          statement.bindNull(21)
        } else {
          statement.bindString(21, _tmp_17)
        }
        val _tmp_18: Int? = _tmpEntity.maxAttachments?.toInt()
        if (_tmp_18 == null) {
          statement.bindNull(22)
        } else {
          statement.bindLong(22, _tmp_18.toLong())
        }
        val _tmp_19: String = _converters.encodeList(_tmpEntity.supportedMimeTypes)
        statement.bindString(23, _tmp_19)
        val _tmp_20: String = _converters.json.encodeToString(_tmpEntity.fileIds)
        statement.bindString(24, _tmp_20)
      }
      9 -> {
        val _tmpEntity = entity as MessageTemplateFormEntity
        statement.bindString(1, _tmpEntity.formId)
        statement.bindString(2, _tmpEntity.formTitle)
        val _tmp: String? = _tmpEntity.requestTitle
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmp)
        }
        statement.bindString(4, _tmpEntity.description)
        statement.bindString(5, _tmpEntity.status.rawValue)
        val _tmp_1: String? = _tmpEntity.metadata
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmp_1)
        }
        statement.bindLong(7, if (_tmpEntity.favorite) 1L else 0L)
        // The disclaimer is not nullable and is flattened into columns 8 to 10 of the same row
        // (title, body and read flag), so every form row carries all three.
        val _tmpDisclaimer: MessageTemplateDisclaimer = _tmpEntity.disclaimer
        statement.bindString(8, _tmpDisclaimer.title)
        statement.bindString(9, _tmpDisclaimer.body)
        statement.bindLong(10, if (_tmpDisclaimer.read) 1L else 0L)
      }
      10 -> {
        val _tmpEntity = entity as FormFieldEntity
        statement.bindString(1, _tmpEntity.formId)
        statement.bindString(2, _tmpEntity.fieldId)
        // templateType is converted with ModelConverter.toRawValue rather than a rawValue
        // property, the same conversion the form-type branch uses for its type. position is an Int
        // widened to a long.
        statement.bindString(3, ModelConverter.toRawValue(_tmpEntity.templateType))
        statement.bindLong(4, _tmpEntity.position.toLong())
      }
      else -> {
        // Reached for every tableIndex other than 0 to 10, matching createQuery's fallback, so the
        // entity must be a MessageTemplateFormTypeEntity here.
        val _tmpEntity = entity as MessageTemplateFormTypeEntity
        statement.bindString(1, _tmpEntity.formId)
        statement.bindString(2, ModelConverter.toRawValue(_tmpEntity.type))
        statement.bindString(3, _tmpEntity.responseType.rawValue)
        statement.bindLong(4, if (_tmpEntity.acknowledged) 1L else 0L)
        statement.bindLong(5, if (_tmpEntity.affirmative) 1L else 0L)
      }
    }
  }
}
