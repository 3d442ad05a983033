package com.melvedor.drarolio.common.db

import androidx.room.RoomDatabase
import app.auth.query.UserDao
import daos.AddressDao
import daos.AttachmentDao
import daos.ChatDao
import daos.ChatMemberDao
import daos.ChatRemoteKeyDao
import daos.DeliveryReceiptDao
import daos.MessageDraftDao
import daos.MessageDao
import daos.ReadReceiptDao
import daos.TemplateFieldDao
import daos.TemplateFormDao
import daos.TemplateFormFieldDao
import daos.TemplateFormTypeDao
import daos.UserRemoteKeysDao

/**
 * Abstract because Room builders, not callers, create RoomDatabase subclass instances.
 */
abstract class AuthDatabase : RoomDatabase() {

    abstract fun userDao(): UserDao

    abstract fun addressDao(): AddressDao

    abstract fun chatDao(): ChatDao

    abstract fun chatMemberDao(): ChatMemberDao

    abstract fun messageWithSenderDao(): MessageDao

    abstract fun attachmentDao(): AttachmentDao

    abstract fun readReceiptDao(): ReadReceiptDao

    abstract fun deliveryReceiptDao(): DeliveryReceiptDao

    /** The message template forms (`message_template_form`). */
    abstract fun messageTemplateDao(): TemplateFormDao

    /** The fields of the template forms (`message_template_field`). */
    abstract fun templateFieldDao(): TemplateFieldDao

    /** Which fields each form shows, in order (`message_template_form_field`). */
    abstract fun templateOptionDao(): TemplateFormFieldDao

    /** How each form is answered per template type (`message_template_form_type`). */
    abstract fun templateResponseDao(): TemplateFormTypeDao

    /** The unsent text of each chat (`message_drafts`). */
    abstract fun messageDraftDao(): MessageDraftDao

    /** The member list's paging cursors (`user_remote_keys`). */
    abstract fun userRemoteKeysDao(): UserRemoteKeysDao

    /** The chat list's paging keys (`chat_remote_keys`). */
    abstract fun chatRemoteKeyDao(): ChatRemoteKeyDao
}
