package com.melvedor.drarolio.common.db

import androidx.room.RoomDatabase
import app.auth.query.UserDao
import daos.AddressDao
import daos.AttachmentDao
import daos.ChatDao
import daos.ChatMemberDao
import daos.DeliveryReceiptDao
import daos.MessageDao
import daos.ReadReceiptDao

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
}
