/*
 * Declares the Room database as an abstract class with fourteen abstract DAO accessors, covering
 * users, chats, contacts, messages, threads, reminders, attachments, drafts, organizations, files,
 * events, schedules, tasks and notes. Room generates the concrete subclass and each DAO
 * implementation, and callers reach every table through these accessors on the database instance.
 */
package com.melvedor.drarolio.common.db.room

import androidx.room.RoomDatabase
import app.chat.dao.ChatDao
import contacts.ContactDao
import app.chat.dao.DraftDao
import drafts.OrganizationDao
import app.chat.dao.AttachmentDao
import messaging.FileDao
import app.chat.dao.MessageDao
import messaging.UserDao
import scheduling.EventDao
import scheduling.NoteDao
import scheduling.ScheduleDao
import scheduling.TaskDao
import threads.ReminderDao
import threads.ThreadDao

abstract class HCRoomDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao

    abstract fun chatDao(): ChatDao

    abstract fun contactDao(): ContactDao

    abstract fun messageDao(): MessageDao

    abstract fun threadDao(): ThreadDao

    abstract fun reminderDao(): ReminderDao

    abstract fun attachmentDao(): AttachmentDao

    abstract fun draftDao(): DraftDao

    abstract fun organizationDao(): OrganizationDao

    abstract fun fileDao(): FileDao

    abstract fun eventDao(): EventDao

    abstract fun scheduleDao(): ScheduleDao

    abstract fun taskDao(): TaskDao

    abstract fun noteDao(): NoteDao
}
