/*
 * Room's database implementation for the signed-in user's data, which Room builds for
 * AuthDatabase. On the first open, the open delegate creates every table and index and records the
 * schema's identity hash. On each open it turns on foreign keys and starts the invalidation
 * tracker, so observers of any listed table are told when a write touches it. Each DAO accessor
 * builds its DAO once, on first use, and then returns that same instance. Each DAO is handed this
 * class as its database.
 */
package com.melvedor.drarolio.common.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import app.auth.query.UserDao;
import app.auth.query.UserDao_Impl;
import daos.AddressDao;
import daos.AddressDao_Impl;
import daos.AttachmentDao;
import daos.AttachmentDao_Impl;
import daos.ChatDao;
import daos.ChatDao_Impl;
import daos.ChatMemberDao;
import daos.ChatMemberDao_Impl;
import daos.ChatRemoteKeyDao;
import daos.ChatRemoteKeyDao_Impl;
import daos.DeliveryReceiptDao;
import daos.DeliveryReceiptDao_Impl;
import daos.MessageDraftDao;
import daos.MessageDraftDao_Impl;
import daos.MessageDao;
import daos.MessageDao_Impl;
import daos.ReadReceiptDao;
import daos.ReadReceiptDao_Impl;
import daos.TemplateFieldDao;
import daos.TemplateFieldDao_Impl;
import daos.TemplateFormDao;
import daos.TemplateFormDao_Impl;
import daos.TemplateFormFieldDao;
import daos.TemplateFormFieldDao_Impl;
import daos.TemplateFormTypeDao;
import daos.TemplateFormTypeDao_Impl;
import daos.UserRemoteKeysDao;
import daos.UserRemoteKeysDao_Impl;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * The signed-in user's database: users and addresses, chats and messages with their receipts
 * and attachments, organizations, message templates and delivered notifications. Room opens it
 * through the open delegate below; the DAOs take this class as their database.
 */
public final class AuthDatabase_Impl extends AuthDatabase {
    /**
     * Each DAO is wrapped in a Kotlin lazy. Its default mode is synchronized, so threads that call
     * an accessor at the same time still share one DAO per database.
     */
    private final Lazy<UserDao> _userDao = LazyKt.lazy(() -> {
        return new UserDao_Impl(this);
    });

    private final Lazy<AddressDao> _addressDao = LazyKt.lazy(() -> new AddressDao_Impl(this));

    private final Lazy<ChatDao> _chatDao = LazyKt.lazy(() -> new ChatDao_Impl(this));

    private final Lazy<ChatMemberDao> _chatMemberDao = LazyKt.lazy(() -> new ChatMemberDao_Impl(this));

    private final Lazy<MessageDao> _messageDao = LazyKt.lazy(() -> new MessageDao_Impl(this));

    private final Lazy<AttachmentDao> _attachmentDao = LazyKt.lazy(() -> new AttachmentDao_Impl(this));

    private final Lazy<ReadReceiptDao> _readReceiptDao = LazyKt.lazy(() -> new ReadReceiptDao_Impl(this));

    private final Lazy<DeliveryReceiptDao> _deliveryReceiptDao = LazyKt.lazy(() -> new DeliveryReceiptDao_Impl(this));

    private final Lazy<TemplateFormDao> _templateFormDao = LazyKt.lazy(() -> new TemplateFormDao_Impl(this));

    private final Lazy<TemplateFieldDao> _templateFieldDao = LazyKt.lazy(() -> new TemplateFieldDao_Impl(this));

    private final Lazy<TemplateFormFieldDao> _templateFormFieldDao = LazyKt.lazy(() -> new TemplateFormFieldDao_Impl(this));

    private final Lazy<TemplateFormTypeDao> _templateFormTypeDao = LazyKt.lazy(() -> new TemplateFormTypeDao_Impl(this));

    private final Lazy<MessageDraftDao> _messageDraftDao = LazyKt.lazy(() -> new MessageDraftDao_Impl(this));

    private final Lazy<UserRemoteKeysDao> _userRemoteKeysDao = LazyKt.lazy(() -> new UserRemoteKeysDao_Impl(this));

    private final Lazy<ChatRemoteKeyDao> _chatRemoteKeyDao = LazyKt.lazy(() -> new ChatRemoteKeyDao_Impl(this));

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        // Schema version 26 and its identity hash, given twice as the current and legacy hash.
        // Room compares the hash with the one stored in room_master_table when it opens the
        // database. Any change to a table, column or index below must go with a new hash and
        // version, or stored databases no longer match.
        return new RoomOpenDelegate(26, "cb4748324067e16575888c164aecd756", "cb4748324067e16575888c164aecd756") {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                // Users are keyed by user_id. Flags such as ad_synced are stored as INTEGER 0/1.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `user` (`user_id` TEXT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `avatar_url` TEXT, `username` TEXT NOT NULL, `job_title` TEXT, `invite_code` TEXT, `work_status` TEXT NOT NULL, `ws_description` TEXT, `ws_expiry` TEXT, `alt_contact_id` TEXT, `ws_reset_fields` TEXT NOT NULL, `status` TEXT NOT NULL, `ad_synced` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
                // Usernames are unique across the table, so a second row with an existing username
                // violates this index.
                SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_user_username` ON `user` (`username`)");
                // The chat's flags (muted, is_archived and the three unread flags) are INTEGER
                // 0/1. organization_id ties each chat to one organization, but no foreign key
                // enforces it.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `chat` (`chat_id` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `status` TEXT NOT NULL, `muted` INTEGER NOT NULL, `is_archived` INTEGER NOT NULL, `has_unread_urgent_msg` INTEGER NOT NULL, `has_unread_stat_msg` INTEGER NOT NULL, `has_unread_msg` INTEGER NOT NULL, `avatar_url` TEXT, `organization_id` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, PRIMARY KEY(`chat_id`))");
                // A member row exists once per chat and user. Deleting a chat deletes its members
                // through the cascade, but only on connections where onOpen has turned foreign
                // keys on.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `chat_member` (`chat_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `privilege` TEXT NOT NULL, PRIMARY KEY(`chat_id`, `user_id`), FOREIGN KEY(`chat_id`) REFERENCES `chat`(`chat_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_chat_member_chat_id` ON `chat_member` (`chat_id`)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_chat_member_user_id` ON `chat_member` (`user_id`)");
                // A message carries three identifiers: a local autoincrement id, the server's
                // message_id and the client's unique_id. The two ids from outside are each unique
                // (next two indexes). Renaming or deleting a chat carries over to its messages.
                // The file and template keys are deferred, so a message can be written before its
                // attachment or form within one transaction; the check runs at commit. Deleting a
                // form that messages still reference fails at commit (NO ACTION).
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `unique_id` TEXT NOT NULL, `message_id` INTEGER NOT NULL, `fk_chat_id` TEXT NOT NULL, `text` TEXT NOT NULL, `message_type` TEXT NOT NULL, `priority` TEXT NOT NULL, `sender_id` TEXT NOT NULL, `replied_to_id` INTEGER, `file_id` INTEGER, `template_id` TEXT, `consult` TEXT, `message_status` TEXT NOT NULL, `message_createdAt` TEXT NOT NULL, FOREIGN KEY(`fk_chat_id`) REFERENCES `chat`(`chat_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`file_id`) REFERENCES `attachment`(`file_id`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`template_id`) REFERENCES `message_template_form`(`form_id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)");
                SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_message_unique_id` ON `message` (`unique_id`)");
                // A unique message_id lets a page fetched again match the stored rows instead of
                // adding copies.
                SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_message_message_id` ON `message` (`message_id`)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_message_sender_id` ON `message` (`sender_id`)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_message_fk_chat_id` ON `message` (`fk_chat_id`)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_message_template_id` ON `message` (`template_id`)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_message_file_id` ON `message` (`file_id`)");
                // A descending index on the creation time serves the newest-first reads of a
                // conversation.
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_message_message_createdAt` ON `message` (`message_createdAt` DESC)");
                // Read receipts are keyed by message and user and have no foreign key. They are
                // not removed when a message is deleted, and they may name messages that are not
                // stored.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `message_read_receipt` (`message_id` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `read_at` TEXT NOT NULL, PRIMARY KEY(`message_id`, `user_id`))");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_message_read_receipt_message_id` ON `message_read_receipt` (`message_id`)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_message_read_receipt_user_id` ON `message_read_receipt` (`user_id`)");
                // The local id is separate from the server's file_id. The unique index on file_id
                // that follows is what lets message.file_id reference it, since SQLite needs a
                // unique parent key.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `attachment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `file_id` INTEGER NOT NULL, `url` TEXT, `content_type` TEXT NOT NULL, `file_name` TEXT)");
                SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_attachment_file_id` ON `attachment` (`file_id`)");
                // Delivery receipts have the same shape and the same lack of a foreign key as read
                // receipts.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `message_delivery_receipt` (`message_id` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `delivered_at` TEXT NOT NULL, PRIMARY KEY(`message_id`, `user_id`))");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_message_delivery_receipt_message_id` ON `message_delivery_receipt` (`message_id`)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_message_delivery_receipt_user_id` ON `message_delivery_receipt` (`user_id`)");
                // The address text compares without regard to ASCII letter case (NOCASE). The
                // unique index inherits that collation, so two addresses that differ only in
                // letter case count as the same address. user_id is nullable, so an address can be
                // stored without an owner.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `address` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT COLLATE NOCASE, `user_id` TEXT, `type` TEXT, `label` TEXT, `visibility` TEXT, `directory_synced` INTEGER NOT NULL)");
                SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_address_address` ON `address` (`address`)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_address_user_id` ON `address` (`user_id`)");
                // Organization names are unique. domains is a NOT NULL TEXT column, so a list
                // would be stored in it as text through a converter.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `organization` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `avatar_url` TEXT, `tos_url` TEXT, `privacy_policy_url` TEXT, `timezone` TEXT, `domains` TEXT NOT NULL, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_organization_name` ON `organization` (`name`)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `message_template_form` (`form_id` TEXT NOT NULL, `form_title` TEXT NOT NULL, `request_title` TEXT, `description` TEXT NOT NULL, `status` TEXT NOT NULL, `metadata` TEXT, `favorite` INTEGER NOT NULL, `disclaimer_title` TEXT NOT NULL, `disclaimer_body` TEXT NOT NULL, `disclaimer_read` INTEGER NOT NULL, PRIMARY KEY(`form_id`))");
                // One row holds a field of any kind. Each kind uses its own nullable columns
                // (options, line and length limits, dates, attachment limits) and leaves the
                // others null.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `message_template_field` (`field_id` TEXT NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `required` INTEGER NOT NULL, `text` TEXT, `hint` TEXT, `max_lines` INTEGER, `min_lines` INTEGER, `min_length` INTEGER, `max_length` INTEGER, `font_weight` INTEGER, `cb_opts` TEXT, `min_selection` INTEGER, `max_selection` INTEGER, `radio_opts` TEXT, `spinner_opts` TEXT, `selected_opt` INTEGER, `switcher_state` INTEGER, `date` TEXT, `min_date` TEXT, `max_date` TEXT, `max_attachments` INTEGER, `supported_mimetypes` TEXT, `attachment_ids` TEXT, PRIMARY KEY(`field_id`))");
                // Places a field in a form at a position for a template type. Deleting either the
                // form or the field deletes the link.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `message_template_form_field` (`form_id` TEXT NOT NULL, `field_id` TEXT NOT NULL, `template_type` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`form_id`, `field_id`), FOREIGN KEY(`form_id`) REFERENCES `message_template_form`(`form_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`field_id`) REFERENCES `message_template_field`(`field_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_message_template_form_field_form_id` ON `message_template_form_field` (`form_id`)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_message_template_form_field_field_id` ON `message_template_form_field` (`field_id`)");
                // Serves lookups of the fields of one form for one template type, in a single
                // index seek.
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_message_template_form_field_form_id_template_type` ON `message_template_form_field` (`form_id`, `template_type`)");
                // One response setting per form and template type. The cascade is deferred, so
                // deleting a form and its types within one transaction is checked only at commit.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `message_template_form_type` (`form_id` TEXT NOT NULL, `template_type` TEXT NOT NULL, `response_type` TEXT NOT NULL, `is_acknowledged` INTEGER NOT NULL, `is_affirmative` INTEGER NOT NULL, PRIMARY KEY(`form_id`, `template_type`), FOREIGN KEY(`form_id`) REFERENCES `message_template_form`(`form_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_message_template_form_type_form_id` ON `message_template_form_type` (`form_id`)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `delivered_notifications` (`id` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // One draft per chat, keyed by chat_id. There is no foreign key, so deleting a
                // chat leaves its draft in place.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `message_drafts` (`chat_id` TEXT NOT NULL, `text` TEXT NOT NULL, `priority` TEXT NOT NULL, PRIMARY KEY(`chat_id`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `user_remote_keys` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `name` TEXT NOT NULL)");
                // Chat paging keys pair a key id with a chat id. The unique index that follows
                // covers the same columns as the primary key.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `chat_remote_keys` (`id` INTEGER NOT NULL, `chatId` TEXT NOT NULL, PRIMARY KEY(`id`, `chatId`))");
                SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_chat_remote_keys_id_chatId` ON `chat_remote_keys` (`id`, `chatId`)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash that Room reads back and compares on the next open.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cb4748324067e16575888c164aecd756')");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                // Room runs this when it rebuilds the schema instead of migrating it. It lists
                // every table created above, so a new table must be added here, in
                // createAllTables, in the invalidation tracker's list and in clearAllTables.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `user`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `chat`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `chat_member`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `message`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `message_read_receipt`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `attachment`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `message_delivery_receipt`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `address`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `organization`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `message_template_form`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `message_template_field`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `message_template_form_field`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `message_template_form_type`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `delivered_notifications`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `message_drafts`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `user_remote_keys`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `chat_remote_keys`");
            }

            // No rows are seeded when the database is created.
            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                // The message and template tables cascade through foreign keys, which SQLite
                // enforces only when asked on every connection.
                SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
                // Room's step before any migration. No FTS tables are created above, so it has no
                // triggers of this schema to drop.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                // The tables are created from the statements above under this identity hash,
                // which Room compares before it gets here.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views here, so both maps stay empty. The tracker
        // watches only the tables named below, which match createAllTables, so a write to any of
        // them tells that table's observers.
        final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user", "chat", "chat_member", "message", "message_read_receipt", "attachment", "message_delivery_receipt", "address", "organization", "message_template_form", "message_template_field", "message_template_form_field", "message_template_form_type", "delivered_notifications", "message_drafts", "user_remote_keys", "chat_remote_keys");
    }

    /**
     * Deletes every row from every table; the schema itself is left intact. Foreign keys are
     * deferred so the tables can be emptied in any order.
     */
    @Override
    public void clearAllTables() {
        super.performClear(true, "user", "chat", "chat_member", "message", "message_read_receipt", "attachment", "message_delivery_receipt", "address", "organization", "message_template_form", "message_template_field", "message_template_form_field", "message_template_form_type", "delivered_notifications", "message_drafts", "user_remote_keys", "chat_remote_keys");
    }

    @Override
    protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        // Room requires the builder to be given an instance of each converter class listed here.
        // This database lists the template field DAO's converters only.
        final Map<KClass<?>, List<KClass<?>>> _typeConvertersMap = new HashMap<KClass<?>, List<KClass<?>>>();
        // The template field DAO stores its lists and dates through the ModelConverter the
        // database builder provides.
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(TemplateFieldDao.class), TemplateFieldDao_Impl.Companion.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        // No auto-migration specs are required, and the next method adds no auto-migrations.
        // Moving between versions relies on whatever migrations the database builder is given.
        return new HashSet<KClass<? extends AutoMigrationSpec>>();
    }

    @Override
    public List<Migration> createAutoMigrations(final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    @Override
    public UserDao userDao() {
        return _userDao.getValue();
    }

    @Override
    public AddressDao addressDao() {
        return _addressDao.getValue();
    }

    @Override
    public ChatDao chatDao() {
        return _chatDao.getValue();
    }

    @Override
    public ChatMemberDao chatMemberDao() {
        return _chatMemberDao.getValue();
    }

    @Override
    public MessageDao messageWithSenderDao() {
        return _messageDao.getValue();
    }

    @Override
    public AttachmentDao attachmentDao() {
        return _attachmentDao.getValue();
    }

    @Override
    public ReadReceiptDao readReceiptDao() {
        return _readReceiptDao.getValue();
    }

    @Override
    public DeliveryReceiptDao deliveryReceiptDao() {
        return _deliveryReceiptDao.getValue();
    }

    @Override
    public TemplateFormDao messageTemplateDao() {
        return _templateFormDao.getValue();
    }

    @Override
    public TemplateFieldDao templateFieldDao() {
        return _templateFieldDao.getValue();
    }

    @Override
    public TemplateFormFieldDao templateOptionDao() {
        return _templateFormFieldDao.getValue();
    }

    @Override
    public TemplateFormTypeDao templateResponseDao() {
        return _templateFormTypeDao.getValue();
    }

    @Override
    public MessageDraftDao messageDraftDao() {
        return _messageDraftDao.getValue();
    }

    @Override
    public UserRemoteKeysDao userRemoteKeysDao() {
        return _userRemoteKeysDao.getValue();
    }

    @Override
    public ChatRemoteKeyDao chatRemoteKeyDao() {
        return _chatRemoteKeyDao.getValue();
    }
}
