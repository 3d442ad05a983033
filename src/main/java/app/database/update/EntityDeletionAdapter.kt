/*
 * Gives Room the SQL text and the parameter binding for deleting or updating one entity in one of
 * several tables, chosen by kind. Room calls createQuery to prepare the statement and then calls
 * bind once per entity, so each kind's SQL and its bind branch must agree on the order and count
 * of placeholders. An unknown kind fails in createQuery with IllegalArgumentException, and bind
 * has no branch for it.
 */
package app.database.update

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.chat.dao.MessageDraftEntity
import app.model.message.AttachmentEntity
import app.model.message.DeliveryReceiptEntity
import app.model.message.MessageEntity
import app.model.message.ReadReceiptEntity
import app.templatemessage.form.MessageTemplateFormEntity

/**
 * The delete and update adapters of the DAOs that EntityUpdateAdapter does not serve. [kind] picks
 * the statement: the deletes by primary key of organization_settings (2), pincode_exempt_organization
 * (4), attachment (10), message_delivery_receipt (12), message_drafts (13), message_read_receipt (14),
 * message (15) and message_template_form (22); the updates of organization_settings (3) and
 * attachment (11), which bind the key again for the WHERE clause.
 */
class EntityDeletionAdapter(
    database: RoomDatabase,
    val kind: Int,
) : EntityDeletionOrUpdateAdapter<Any>(database) {

    override fun createQuery(): String =
        when (kind) {
            2 -> "DELETE FROM `organization_settings` WHERE `id` = ?"
            // With UPDATE OR ABORT, a constraint conflict aborts this statement and undoes its
            // changes, while the surrounding transaction stays open.
            3 -> "UPDATE OR ABORT `organization_settings` SET `id` = ?,`name` = ?,`image_url` = ?,`mf_exempt_period_in_seconds` = ?,`allow_unmasking` = ? WHERE `id` = ?"
            4 -> "DELETE FROM `pincode_exempt_organization` WHERE `id` = ?"
            10 -> "DELETE FROM `attachment` WHERE `id` = ?"
            11 -> "UPDATE OR ABORT `attachment` SET `id` = ?,`file_id` = ?,`url` = ?,`content_type` = ?,`file_name` = ? WHERE `id` = ?"
            // Delivery receipts, and read receipts below, are matched on the pair of message id
            // and user id, so both must match for a row to be deleted.
            12 -> "DELETE FROM `message_delivery_receipt` WHERE `message_id` = ? AND `user_id` = ?"
            13 -> "DELETE FROM `message_drafts` WHERE `chat_id` = ?"
            14 -> "DELETE FROM `message_read_receipt` WHERE `message_id` = ? AND `user_id` = ?"
            15 -> "DELETE FROM `message` WHERE `id` = ?"
            22 -> "DELETE FROM `message_template_form` WHERE `form_id` = ?"
            else -> throw IllegalArgumentException("No delete or update statement of kind $kind")
        }

    /**
     * Each branch casts the entity to the type its kind expects, so an entity of another type
     * throws ClassCastException.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (kind) {
            2 -> statement.bindLong(1, (entity as OrganizationSettingsEntity).id.toLong())
            3 -> {
                val settings = entity as OrganizationSettingsEntity
                statement.bindLong(1, settings.id.toLong())
                statement.bindString(2, settings.name)
                val imageUrl = settings.imageUrl
                // A null imageUrl is written with bindNull, since bindString takes a non-null
                // value.
                if (imageUrl == null) statement.bindNull(3) else statement.bindString(3, imageUrl)
                statement.bindLong(4, settings.mfExemptPeriodInSeconds)
                // The boolean is stored as 1 or 0, which the settings reader turns back into a
                // boolean by comparing with 0.
                statement.bindLong(5, if (settings.allowUnmasking) 1L else 0L)
                // Parameter 6 is the WHERE key and is bound to the same id as column 1; a settings
                // row with id 5 binds 5 at both positions, so the row keeps its key.
                statement.bindLong(6, settings.id.toLong())
            }
            4 -> statement.bindLong(1, (entity as PinCodeExemptOrganizationEntity).id.toLong())
            10 -> statement.bindLong(1, (entity as AttachmentEntity).id.toLong())
            11 -> {
                val attachment = entity as AttachmentEntity
                statement.bindLong(1, attachment.id.toLong())
                statement.bindLong(2, attachment.fileId.toLong())
                val url = attachment.url
                if (url == null) statement.bindNull(3) else statement.bindString(3, url)
                statement.bindString(4, attachment.contentType)
                val fileName = attachment.fileName
                if (fileName == null) statement.bindNull(5) else statement.bindString(5, fileName)
                // As in kind 3, the last parameter repeats the id for the WHERE clause.
                statement.bindLong(6, attachment.id.toLong())
            }
            12 -> {
                val receipt = entity as DeliveryReceiptEntity
                statement.bindLong(1, receipt.messageId.toLong())
                statement.bindString(2, receipt.userId)
            }
            // Drafts are deleted by their string chat_id, so one call removes every row with that
            // chat_id.
            13 -> statement.bindString(1, (entity as MessageDraftEntity).chatId)
            14 -> {
                val receipt = entity as ReadReceiptEntity
                statement.bindLong(1, receipt.messageId.toLong())
                statement.bindString(2, receipt.userId)
            }
            15 -> statement.bindLong(1, (entity as MessageEntity).id.toLong())
            22 -> statement.bindString(1, (entity as MessageTemplateFormEntity).formId)
        }
    }
}
