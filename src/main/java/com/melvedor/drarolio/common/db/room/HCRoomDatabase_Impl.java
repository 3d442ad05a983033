/*
 * Sets up and maintains a local SQLite store through androidx.sqlite. Method g builds an open
 * helper whose callback creates fourteen data tables with their indices and foreign keys, turns
 * foreign-key enforcement on when given a database, and checks each table against a hand-written
 * description of the expected schema. Method f passes the same fourteen table names to n_2, and d
 * empties every table, then checkpoints and vacuums the file. Methods j, i and h report converter
 * classes per DAO, an empty set and an empty list. Fourteen accessors each build their DAO lazily
 * and cache it in a volatile field. A schema change has to be made in several places that must
 * agree: the CREATE statements, the descriptions in the callback's g, the name list in f, the
 * DELETE list in d and the converter map in j.
 */
package com.melvedor.drarolio.common.db.room;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import chatdata.ChatDao;
import chatdata.ChatDao_Impl;
import chatdata.ChatMemberDao;
import chatdata.ChatMemberDao_Impl;

import converters.Converters;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l1.n_2;
import l1.s_2;

import messagedata.AddressDao;
import messagedata.AddressDao_Impl;
import messagedata.AttachmentDao;
import messagedata.AttachmentDao_Impl;
import messagedata.MessageDao;
import messagedata.MessageDao_Impl;
import messagedata.OrganizationDao;
import messagedata.OrganizationDao_Impl;

import notificationdata.NotificationDao;
import notificationdata.NotificationDao_Impl;

import o1.e;

import receiptdata.ReadReceiptDao;
import receiptdata.ReadReceiptDao_Impl;

import templatedata.DeliveryReceiptDao;
import templatedata.DeliveryReceiptDao_Impl;
import templatedata.TemplateFieldDao;
import templatedata.TemplateFieldDao_Impl;
import templatedata.TemplateFormFieldDao;
import templatedata.TemplateFormFieldDao_Impl;
import templatedata.TemplateFormTypeDao;
import templatedata.TemplateFormTypeDao_Impl;

import userdata.TemplateFormDao;
import userdata.TemplateFormDao_Impl;
import userdata.UserDao;
import userdata.UserDao_Impl;

public final class HCRoomDatabase_Impl extends HCRoomDatabase {
  /**
   * Each of these fourteen volatile fields caches the DAO that its accessor at the bottom builds
   * on first use. Volatile lets the accessor's unlocked null check see a fully constructed object
   * that another thread stored inside the synchronized block. Without it, a reader could see a
   * non-null reference before the constructor's writes.
   */
  public volatile ChatDao_Impl _chatDao;

  public volatile ChatMemberDao_Impl _chatMemberDao;

  public volatile MessageDao_Impl _messageDao;

  public volatile ReadReceiptDao_Impl _readReceiptDao;

  public volatile AttachmentDao_Impl _attachmentDao;

  public volatile DeliveryReceiptDao_Impl _deliveryReceiptDao;

  public volatile AddressDao_Impl _addressDao;

  public volatile OrganizationDao_Impl _organizationDao;

  public volatile TemplateFormDao_Impl _templateFormDao;

  public volatile TemplateFieldDao_Impl _templateFieldDao;

  public volatile TemplateFormFieldDao_Impl _templateFormFieldDao;

  public volatile TemplateFormTypeDao_Impl _templateFormTypeDao;

  public volatile NotificationDao_Impl _notificationDao;

  /**
   * _userDao stays null until userDao() is first called, like every other field above.
   */
  public volatile UserDao_Impl _userDao;

  /**
   * Builds the open helper for this database. It wraps the schema callback below in an l1.w_2
   * together with two fixed strings, then reads the context and name from config and hands a
   * SupportSQLiteOpenHelper.Configuration to config.a.create, returning whatever that produces.
   */
  @Override
  @NonNull
  public final SupportSQLiteOpenHelper g(@NonNull final l1.f_2 config) {
    // The anonymous callback gets 22 through its superclass constructor. Its methods below act on
    // the SupportSQLiteDatabase they receive, and the two strings after its closing brace go to
    // l1.w_2 alongside it.
    final l1.w_2 _openCallback = new l1.w_2(config, new l1.w_2.a_2(22) {
      // Creates the whole schema on db in the listed order. Every statement uses IF NOT EXISTS, so
      // tables and indices that already exist are skipped instead of raising an error. message
      // declares foreign keys on attachment and message_template_form before those tables are
      // created; SQLite accepts this because it resolves references only when it enforces them.
      @Override
      public final void a(@NonNull final SupportSQLiteDatabase db) {
        // user_id is the text primary key. Only avatar_url, job_title, invite_code,
        // ws_description, ws_expiry and alt_contact_id may hold NULL; every other column is NOT
        // NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`user_id` TEXT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `avatar_url` TEXT, `username` TEXT NOT NULL, `job_title` TEXT, `invite_code` TEXT, `work_status` TEXT NOT NULL, `ws_description` TEXT, `ws_expiry` TEXT, `alt_contact_id` TEXT, `ws_reset_fields` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`user_id`))");
        // With this unique index, inserting a second user row with an existing username fails with
        // a constraint error.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_username` ON `user` (`username`)");
        // Flag columns such as muted, is_archived and the three has_unread columns are INTEGER NOT
        // NULL. organization_id is not declared as a foreign key, so SQLite does not check it
        // against the organization table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat` (`chat_id` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `status` TEXT NOT NULL, `muted` INTEGER NOT NULL, `is_archived` INTEGER NOT NULL, `has_unread_urgent_msg` INTEGER NOT NULL, `has_unread_stat_msg` INTEGER NOT NULL, `has_unread_msg` INTEGER NOT NULL, `avatar_url` TEXT, `organization_id` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, PRIMARY KEY(`chat_id`))");
        // The composite key allows one row per user per chat. Deleting a chat removes its member
        // rows through ON DELETE CASCADE. ON UPDATE NO ACTION means that, with foreign keys on,
        // changing a chat_id that members still reference is refused.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_member` (`chat_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `privilege` TEXT NOT NULL, PRIMARY KEY(`chat_id`, `user_id`), FOREIGN KEY(`chat_id`) REFERENCES `chat`(`chat_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // These two single-column indices cover lookups by chat or by user; chat_id is also the
        // leading column of the primary key.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_member_chat_id` ON `chat_member` (`chat_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_member_user_id` ON `chat_member` (`user_id`)");
        // id is the local autoincrement key, while unique_id and message_id each get a unique
        // index below. Deleting or re-keying a chat cascades into fk_chat_id, and deleting an
        // attachment deletes every message whose file_id points at it. The file and template
        // references are DEFERRABLE INITIALLY DEFERRED, so SQLite checks them at commit, and a
        // message can be stored before its attachment or form within the same transaction.
        db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `unique_id` TEXT NOT NULL, `message_id` INTEGER NOT NULL, `fk_chat_id` TEXT NOT NULL, `text` TEXT NOT NULL, `message_type` TEXT NOT NULL, `priority` TEXT NOT NULL, `sender_id` TEXT NOT NULL, `replied_to_id` INTEGER, `file_id` INTEGER, `template_id` TEXT, `consult` TEXT, `message_status` TEXT NOT NULL, `message_createdAt` TEXT NOT NULL, FOREIGN KEY(`fk_chat_id`) REFERENCES `chat`(`chat_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`file_id`) REFERENCES `attachment`(`file_id`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`template_id`) REFERENCES `message_template_form`(`form_id`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)");
        // Two unique indices on one table mean an insert fails if either unique_id or message_id
        // repeats an existing row's value, even when the other differs.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_message_unique_id` ON `message` (`unique_id`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_message_message_id` ON `message` (`message_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_sender_id` ON `message` (`sender_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_fk_chat_id` ON `message` (`fk_chat_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_template_id` ON `message` (`template_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_file_id` ON `message` (`file_id`)");
        // Only this index is declared DESC. The column is TEXT, so its order follows SQLite's
        // string comparison of the stored values, not any date parsing.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_message_createdAt` ON `message` (`message_createdAt` DESC)");
        // One row per (message_id, user_id). No foreign keys are declared, so these rows are not
        // removed when the message row is deleted, and they can exist for message ids not present
        // in message.
        db.execSQL("CREATE TABLE IF NOT EXISTS `message_read_receipt` (`message_id` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `read_at` TEXT NOT NULL, PRIMARY KEY(`message_id`, `user_id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_read_receipt_message_id` ON `message_read_receipt` (`message_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_read_receipt_user_id` ON `message_read_receipt` (`user_id`)");
        // Attachments have their own autoincrement id, but message refers to them by file_id. url
        // and file_name may be NULL; content_type may not.
        db.execSQL("CREATE TABLE IF NOT EXISTS `attachment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `file_id` INTEGER NOT NULL, `url` TEXT, `content_type` TEXT NOT NULL, `file_name` TEXT)");
        // SQLite accepts a foreign-key parent column only if it is a primary key or has a unique
        // index. This index is what lets message.file_id reference attachment.file_id.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_attachment_file_id` ON `attachment` (`file_id`)");
        // Same shape as message_read_receipt, with delivered_at in place of read_at: one row per
        // message and user, and no foreign keys.
        db.execSQL("CREATE TABLE IF NOT EXISTS `message_delivery_receipt` (`message_id` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `delivered_at` TEXT NOT NULL, PRIMARY KEY(`message_id`, `user_id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_delivery_receipt_message_id` ON `message_delivery_receipt` (`message_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_delivery_receipt_user_id` ON `message_delivery_receipt` (`user_id`)");
        // address is declared COLLATE NOCASE, so the unique index on it treats values that differ
        // only in ASCII letter case as duplicates. Every column except id is nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `address` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT COLLATE NOCASE, `user_id` TEXT, `type` TEXT, `visibility` TEXT)");
        // SQLite's unique indices let any number of rows hold NULL in the indexed column, so this
        // index limits only non-NULL addresses.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_address_address` ON `address` (`address`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_address_user_id` ON `address` (`user_id`)");
        // id is an INTEGER primary key without AUTOINCREMENT, and domains is a NOT NULL text
        // column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `organization` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `avatar_url` TEXT, `tos_url` TEXT, `privacy_policy_url` TEXT, `domains` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Organization names must be distinct; inserting a second row with the same name is a
        // constraint error.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_organization_name` ON `organization` (`name`)");
        // Parent of message_template_form_field and message_template_form_type, and target of
        // message.template_id. favorite and disclaimer_read are INTEGER NOT NULL, while
        // request_title and metadata may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `message_template_form` (`form_id` TEXT NOT NULL, `form_title` TEXT NOT NULL, `request_title` TEXT, `description` TEXT NOT NULL, `status` TEXT NOT NULL, `metadata` TEXT, `favorite` INTEGER NOT NULL, `disclaimer_title` TEXT NOT NULL, `disclaimer_body` TEXT NOT NULL, `disclaimer_read` INTEGER NOT NULL, PRIMARY KEY(`form_id`))");
        // Of the twenty-four columns, only field_id, type, title and required are NOT NULL; the
        // remaining twenty, from text through attachment_ids, are nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `message_template_field` (`field_id` TEXT NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `required` INTEGER NOT NULL, `text` TEXT, `hint` TEXT, `max_lines` INTEGER, `min_lines` INTEGER, `min_length` INTEGER, `max_length` INTEGER, `font_weight` INTEGER, `cb_opts` TEXT, `min_selection` INTEGER, `max_selection` INTEGER, `radio_opts` TEXT, `spinner_opts` TEXT, `selected_opt` INTEGER, `switcher_state` INTEGER, `date` TEXT, `min_date` TEXT, `max_date` TEXT, `max_attachments` INTEGER, `supported_mimetypes` TEXT, `attachment_ids` TEXT, PRIMARY KEY(`field_id`))");
        // Links forms to fields, keyed by (form_id, field_id), with a template_type and position
        // per link. Deleting either the form or the field deletes the link. Unlike
        // message_template_form_type's reference, these references are checked immediately rather
        // than at commit.
        db.execSQL("CREATE TABLE IF NOT EXISTS `message_template_form_field` (`form_id` TEXT NOT NULL, `field_id` TEXT NOT NULL, `template_type` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`form_id`, `field_id`), FOREIGN KEY(`form_id`) REFERENCES `message_template_form`(`form_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`field_id`) REFERENCES `message_template_field`(`field_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_template_form_field_form_id` ON `message_template_form_field` (`form_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_template_form_field_field_id` ON `message_template_form_field` (`field_id`)");
        // The composite (form_id, template_type) index serves lookups on both columns; its leading
        // column overlaps the single-column form_id index two lines up.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_template_form_field_form_id_template_type` ON `message_template_form_field` (`form_id`, `template_type`)");
        // Keyed by (form_id, template_type), so a form has at most one row per template type. Its
        // reference to message_template_form cascades on delete and is deferred to commit.
        db.execSQL("CREATE TABLE IF NOT EXISTS `message_template_form_type` (`form_id` TEXT NOT NULL, `template_type` TEXT NOT NULL, `response_type` TEXT NOT NULL, `is_acknowledged` INTEGER NOT NULL, `is_affirmative` INTEGER NOT NULL, PRIMARY KEY(`form_id`, `template_type`), FOREIGN KEY(`form_id`) REFERENCES `message_template_form`(`form_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_template_form_type_form_id` ON `message_template_form_type` (`form_id`)");
        // Holds only an integer id and a createdAt text; id is the primary key, so storing the
        // same id twice conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `delivered_notifications` (`id` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Created alongside the data tables. It gets a single row whose identity_hash is the same
        // literal passed to l1.w_2 after the callback's closing brace.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a rerun of this method from failing on, or duplicating, the row
        // with id 42.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ae3913c425d088c1524c1a229a85c355')");
      }

      // Drops the fourteen data tables but leaves room_master_table in place. If foreign keys are
      // on for this connection, SQLite runs an implicit DELETE before each DROP. Because chat is
      // dropped first, its cascades then also empty chat_member and message.
      @Override
      public final void b(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `user`");
        db.execSQL("DROP TABLE IF EXISTS `chat`");
        db.execSQL("DROP TABLE IF EXISTS `chat_member`");
        db.execSQL("DROP TABLE IF EXISTS `message`");
        db.execSQL("DROP TABLE IF EXISTS `message_read_receipt`");
        db.execSQL("DROP TABLE IF EXISTS `attachment`");
        db.execSQL("DROP TABLE IF EXISTS `message_delivery_receipt`");
        db.execSQL("DROP TABLE IF EXISTS `address`");
        db.execSQL("DROP TABLE IF EXISTS `organization`");
        db.execSQL("DROP TABLE IF EXISTS `message_template_form`");
        db.execSQL("DROP TABLE IF EXISTS `message_template_field`");
        db.execSQL("DROP TABLE IF EXISTS `message_template_form_field`");
        db.execSQL("DROP TABLE IF EXISTS `message_template_form_type`");
        db.execSQL("DROP TABLE IF EXISTS `delivered_notifications`");
        final List<? extends s_2.b_2> _callbacks = HCRoomDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (final s_2.b_2 _callback : HCRoomDatabase_Impl.this.g) {
            _callback.getClass();
          }
        }
      }

      @Override
      public final void c() {
        final List<? extends s_2.b_2> _callbacks = HCRoomDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (final s_2.b_2 _callback : HCRoomDatabase_Impl.this.g) {
            _callback.getClass();
          }
        }
      }

      // Stores db in the outer field a before anything else runs, then enables foreign keys, calls
      // n with db, and passes db to each entry of the outer list g.
      @Override
      public final void d(@NonNull final SupportSQLiteDatabase db) {
        HCRoomDatabase_Impl.this.a = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        HCRoomDatabase_Impl.this.n(db);
        final List<? extends s_2.b_2> _callbacks = HCRoomDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (final s_2.b_2 _callback : HCRoomDatabase_Impl.this.g) {
            _callback.a(db);
          }
        }
      }

      @Override
      public final void f(@NonNull final SupportSQLiteDatabase db) {
        o1.c_2.a(db);
      }

      // Checks db table by table, in the order a creates them. For each table it builds the
      // expected column map, foreign-key set and index set, wraps them in an e with the table
      // name, and compares that by equals with e.a(db, name). The first table that differs ends
      // the check: it returns a b_2 with false and a message naming the table, an entity class and
      // both descriptions. Only when all fourteen tables match does it return b_2(null, true).
      @Override
      @NonNull
      public final l1.w_2.b_2 g(
          @NonNull final SupportSQLiteDatabase db) {
        // Capacity 13 matches the thirteen user columns. In each e.a_2 the boolean is true exactly
        // for the columns declared NOT NULL in a. The integer matches the column's position in
        // PRIMARY KEY(...) there: 1 for user_id and 0 for every other column.
        final HashMap<String, e.a_2> _columnsUser = new HashMap<String, e.a_2>(13);
        _columnsUser.put("user_id", new e.a_2("user_id", "TEXT", true, 1, null, 1));
        _columnsUser.put("first_name", new e.a_2("first_name", "TEXT", true, 0, null, 1));
        _columnsUser.put("last_name", new e.a_2("last_name", "TEXT", true, 0, null, 1));
        _columnsUser.put("avatar_url", new e.a_2("avatar_url", "TEXT", false, 0, null, 1));
        _columnsUser.put("username", new e.a_2("username", "TEXT", true, 0, null, 1));
        _columnsUser.put("job_title", new e.a_2("job_title", "TEXT", false, 0, null, 1));
        _columnsUser.put("invite_code", new e.a_2("invite_code", "TEXT", false, 0, null, 1));
        _columnsUser.put("work_status", new e.a_2("work_status", "TEXT", true, 0, null, 1));
        _columnsUser.put("ws_description", new e.a_2("ws_description", "TEXT", false, 0, null, 1));
        _columnsUser.put("ws_expiry", new e.a_2("ws_expiry", "TEXT", false, 0, null, 1));
        _columnsUser.put("alt_contact_id", new e.a_2("alt_contact_id", "TEXT", false, 0, null, 1));
        _columnsUser.put("ws_reset_fields", new e.a_2("ws_reset_fields", "TEXT", true, 0, null, 1));
        _columnsUser.put("status", new e.a_2("status", "TEXT", true, 0, null, 1));
        // user declares no foreign keys, so its expected set is empty. Its one index entry repeats
        // the unique username index, with ASC for the column that a gives no direction.
        final HashSet<e.b_2> _foreignKeysUser = new HashSet<e.b_2>(0);
        final HashSet<e.d_2> _indicesUser = new HashSet<e.d_2>(1);
        _indicesUser.add(new e.d_2("index_user_username", true, Arrays.asList("username"), Arrays.asList("ASC")));
        final e _infoUser = new e("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final e _existingUser = e.a(db, "user");
        // A mismatch returns at once, here and for every table below. Tables after the first
        // mismatch are never compared, and the message reports only that one table.
        if (!_infoUser.equals(_existingUser)) {
          return new l1.w_2.b_2("user(com.melvedor.drarolio.users.entities.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser, false);
        }
        // The flag columns from muted to has_unread_msg are described as INTEGER with the NOT NULL
        // flag, as in a. chat gets empty foreign-key and index sets because a declares none for
        // it.
        final HashMap<String, e.a_2> _columnsChat = new HashMap<String, e.a_2>(12);
        _columnsChat.put("chat_id", new e.a_2("chat_id", "TEXT", true, 1, null, 1));
        _columnsChat.put("title", new e.a_2("title", "TEXT", true, 0, null, 1));
        _columnsChat.put("type", new e.a_2("type", "TEXT", true, 0, null, 1));
        _columnsChat.put("status", new e.a_2("status", "TEXT", true, 0, null, 1));
        _columnsChat.put("muted", new e.a_2("muted", "INTEGER", true, 0, null, 1));
        _columnsChat.put("is_archived", new e.a_2("is_archived", "INTEGER", true, 0, null, 1));
        _columnsChat.put("has_unread_urgent_msg", new e.a_2("has_unread_urgent_msg", "INTEGER", true, 0, null, 1));
        _columnsChat.put("has_unread_stat_msg", new e.a_2("has_unread_stat_msg", "INTEGER", true, 0, null, 1));
        _columnsChat.put("has_unread_msg", new e.a_2("has_unread_msg", "INTEGER", true, 0, null, 1));
        _columnsChat.put("avatar_url", new e.a_2("avatar_url", "TEXT", false, 0, null, 1));
        _columnsChat.put("organization_id", new e.a_2("organization_id", "INTEGER", true, 0, null, 1));
        _columnsChat.put("createdAt", new e.a_2("createdAt", "TEXT", true, 0, null, 1));
        final HashSet<e.b_2> _foreignKeysChat = new HashSet<e.b_2>(0);
        final HashSet<e.d_2> _indicesChat = new HashSet<e.d_2>(0);
        final e _infoChat = new e("chat", _columnsChat, _foreignKeysChat, _indicesChat);
        final e _existingChat = e.a(db, "chat");
        if (!_infoChat.equals(_existingChat)) {
          return new l1.w_2.b_2("chat(com.melvedor.drarolio.chat.entities.ChatEntity).\n"
                  + " Expected:\n" + _infoChat + "\n"
                  + " Found:\n" + _existingChat, false);
        }
        // For the composite key, chat_id is given 1 and user_id 2, following the order in PRIMARY
        // KEY(`chat_id`, `user_id`). Swapping the order in either place makes this comparison
        // fail.
        final HashMap<String, e.a_2> _columnsChatMember = new HashMap<String, e.a_2>(3);
        _columnsChatMember.put("chat_id", new e.a_2("chat_id", "TEXT", true, 1, null, 1));
        _columnsChatMember.put("user_id", new e.a_2("user_id", "TEXT", true, 2, null, 1));
        _columnsChatMember.put("privilege", new e.a_2("privilege", "TEXT", true, 0, null, 1));
        final HashSet<e.b_2> _foreignKeysChatMember = new HashSet<e.b_2>(1);
        // After the referenced table come the ON DELETE action and then the ON UPDATE action,
        // CASCADE and NO ACTION as in a. These are followed by the local column list and the
        // referenced column list.
        _foreignKeysChatMember.add(new e.b_2("chat", "CASCADE", "NO ACTION", Arrays.asList("chat_id"), Arrays.asList("chat_id")));
        final HashSet<e.d_2> _indicesChatMember = new HashSet<e.d_2>(2);
        _indicesChatMember.add(new e.d_2("index_chat_member_chat_id", false, Arrays.asList("chat_id"), Arrays.asList("ASC")));
        _indicesChatMember.add(new e.d_2("index_chat_member_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        final e _infoChatMember = new e("chat_member", _columnsChatMember, _foreignKeysChatMember, _indicesChatMember);
        final e _existingChatMember = e.a(db, "chat_member");
        if (!_infoChatMember.equals(_existingChatMember)) {
          return new l1.w_2.b_2("chat_member(com.melvedor.drarolio.chat.entities.ChatMemberEntity).\n"
                  + " Expected:\n" + _infoChatMember + "\n"
                  + " Found:\n" + _existingChatMember, false);
        }
        // Fourteen columns, with id alone in the primary key. replied_to_id, file_id, template_id
        // and consult are the nullable ones, matching the CREATE statement.
        final HashMap<String, e.a_2> _columnsMessage = new HashMap<String, e.a_2>(14);
        _columnsMessage.put("id", new e.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsMessage.put("unique_id", new e.a_2("unique_id", "TEXT", true, 0, null, 1));
        _columnsMessage.put("message_id", new e.a_2("message_id", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("fk_chat_id", new e.a_2("fk_chat_id", "TEXT", true, 0, null, 1));
        _columnsMessage.put("text", new e.a_2("text", "TEXT", true, 0, null, 1));
        _columnsMessage.put("message_type", new e.a_2("message_type", "TEXT", true, 0, null, 1));
        _columnsMessage.put("priority", new e.a_2("priority", "TEXT", true, 0, null, 1));
        _columnsMessage.put("sender_id", new e.a_2("sender_id", "TEXT", true, 0, null, 1));
        _columnsMessage.put("replied_to_id", new e.a_2("replied_to_id", "INTEGER", false, 0, null, 1));
        _columnsMessage.put("file_id", new e.a_2("file_id", "INTEGER", false, 0, null, 1));
        _columnsMessage.put("template_id", new e.a_2("template_id", "TEXT", false, 0, null, 1));
        _columnsMessage.put("consult", new e.a_2("consult", "TEXT", false, 0, null, 1));
        _columnsMessage.put("message_status", new e.a_2("message_status", "TEXT", true, 0, null, 1));
        _columnsMessage.put("message_createdAt", new e.a_2("message_createdAt", "TEXT", true, 0, null, 1));
        // The three expected foreign keys carry actions and columns only. The DEFERRABLE INITIALLY
        // DEFERRED clauses in a have no counterpart among these arguments.
        final HashSet<e.b_2> _foreignKeysMessage = new HashSet<e.b_2>(3);
        // Both actions are CASCADE here, matching a, where this reference cascades on update as
        // well as on delete.
        _foreignKeysMessage.add(new e.b_2("chat", "CASCADE", "CASCADE", Arrays.asList("fk_chat_id"), Arrays.asList("chat_id")));
        _foreignKeysMessage.add(new e.b_2("attachment", "CASCADE", "CASCADE", Arrays.asList("file_id"), Arrays.asList("file_id")));
        _foreignKeysMessage.add(new e.b_2("message_template_form", "NO ACTION", "NO ACTION", Arrays.asList("template_id"), Arrays.asList("form_id")));
        // Seven indices are expected. Only the createdAt one is listed with DESC, and its
        // direction must agree with the DESC in a.
        final HashSet<e.d_2> _indicesMessage = new HashSet<e.d_2>(7);
        _indicesMessage.add(new e.d_2("index_message_unique_id", true, Arrays.asList("unique_id"), Arrays.asList("ASC")));
        _indicesMessage.add(new e.d_2("index_message_message_id", true, Arrays.asList("message_id"), Arrays.asList("ASC")));
        _indicesMessage.add(new e.d_2("index_message_sender_id", false, Arrays.asList("sender_id"), Arrays.asList("ASC")));
        _indicesMessage.add(new e.d_2("index_message_fk_chat_id", false, Arrays.asList("fk_chat_id"), Arrays.asList("ASC")));
        _indicesMessage.add(new e.d_2("index_message_template_id", false, Arrays.asList("template_id"), Arrays.asList("ASC")));
        _indicesMessage.add(new e.d_2("index_message_file_id", false, Arrays.asList("file_id"), Arrays.asList("ASC")));
        _indicesMessage.add(new e.d_2("index_message_message_createdAt", false, Arrays.asList("message_createdAt"), Arrays.asList("DESC")));
        final e _infoMessage = new e("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final e _existingMessage = e.a(db, "message");
        if (!_infoMessage.equals(_existingMessage)) {
          return new l1.w_2.b_2("message(com.melvedor.drarolio.chat.entities.MessageEntity).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage, false);
        }
        // Key positions are 1 for message_id and 2 for user_id. There are no foreign keys, and the
        // two non-unique indices from a are expected.
        final HashMap<String, e.a_2> _columnsMessageReadReceipt = new HashMap<String, e.a_2>(3);
        _columnsMessageReadReceipt.put("message_id", new e.a_2("message_id", "INTEGER", true, 1, null, 1));
        _columnsMessageReadReceipt.put("user_id", new e.a_2("user_id", "TEXT", true, 2, null, 1));
        _columnsMessageReadReceipt.put("read_at", new e.a_2("read_at", "TEXT", true, 0, null, 1));
        final HashSet<e.b_2> _foreignKeysMessageReadReceipt = new HashSet<e.b_2>(0);
        final HashSet<e.d_2> _indicesMessageReadReceipt = new HashSet<e.d_2>(2);
        _indicesMessageReadReceipt.add(new e.d_2("index_message_read_receipt_message_id", false, Arrays.asList("message_id"), Arrays.asList("ASC")));
        _indicesMessageReadReceipt.add(new e.d_2("index_message_read_receipt_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        final e _infoMessageReadReceipt = new e("message_read_receipt", _columnsMessageReadReceipt, _foreignKeysMessageReadReceipt, _indicesMessageReadReceipt);
        final e _existingMessageReadReceipt = e.a(db, "message_read_receipt");
        if (!_infoMessageReadReceipt.equals(_existingMessageReadReceipt)) {
          return new l1.w_2.b_2("message_read_receipt(com.melvedor.drarolio.chat.entities.ReadReceiptEntity).\n"
                  + " Expected:\n" + _infoMessageReadReceipt + "\n"
                  + " Found:\n" + _existingMessageReadReceipt, false);
        }
        // id holds key position 1. file_id is a separate NOT NULL column whose uniqueness is
        // expected through index_attachment_file_id.
        final HashMap<String, e.a_2> _columnsAttachment = new HashMap<String, e.a_2>(5);
        _columnsAttachment.put("id", new e.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsAttachment.put("file_id", new e.a_2("file_id", "INTEGER", true, 0, null, 1));
        _columnsAttachment.put("url", new e.a_2("url", "TEXT", false, 0, null, 1));
        _columnsAttachment.put("content_type", new e.a_2("content_type", "TEXT", true, 0, null, 1));
        _columnsAttachment.put("file_name", new e.a_2("file_name", "TEXT", false, 0, null, 1));
        final HashSet<e.b_2> _foreignKeysAttachment = new HashSet<e.b_2>(0);
        final HashSet<e.d_2> _indicesAttachment = new HashSet<e.d_2>(1);
        _indicesAttachment.add(new e.d_2("index_attachment_file_id", true, Arrays.asList("file_id"), Arrays.asList("ASC")));
        final e _infoAttachment = new e("attachment", _columnsAttachment, _foreignKeysAttachment, _indicesAttachment);
        final e _existingAttachment = e.a(db, "attachment");
        if (!_infoAttachment.equals(_existingAttachment)) {
          return new l1.w_2.b_2("attachment(com.melvedor.drarolio.chat.entities.AttachmentEntity).\n"
                  + " Expected:\n" + _infoAttachment + "\n"
                  + " Found:\n" + _existingAttachment, false);
        }
        // Mirrors the read-receipt description, with delivered_at in place of read_at.
        final HashMap<String, e.a_2> _columnsMessageDeliveryReceipt = new HashMap<String, e.a_2>(3);
        _columnsMessageDeliveryReceipt.put("message_id", new e.a_2("message_id", "INTEGER", true, 1, null, 1));
        _columnsMessageDeliveryReceipt.put("user_id", new e.a_2("user_id", "TEXT", true, 2, null, 1));
        _columnsMessageDeliveryReceipt.put("delivered_at", new e.a_2("delivered_at", "TEXT", true, 0, null, 1));
        final HashSet<e.b_2> _foreignKeysMessageDeliveryReceipt = new HashSet<e.b_2>(0);
        final HashSet<e.d_2> _indicesMessageDeliveryReceipt = new HashSet<e.d_2>(2);
        _indicesMessageDeliveryReceipt.add(new e.d_2("index_message_delivery_receipt_message_id", false, Arrays.asList("message_id"), Arrays.asList("ASC")));
        _indicesMessageDeliveryReceipt.add(new e.d_2("index_message_delivery_receipt_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        final e _infoMessageDeliveryReceipt = new e("message_delivery_receipt", _columnsMessageDeliveryReceipt, _foreignKeysMessageDeliveryReceipt, _indicesMessageDeliveryReceipt);
        final e _existingMessageDeliveryReceipt = e.a(db, "message_delivery_receipt");
        if (!_infoMessageDeliveryReceipt.equals(_existingMessageDeliveryReceipt)) {
          return new l1.w_2.b_2("message_delivery_receipt(com.melvedor.drarolio.chat.entities.DeliveryReceiptEntity).\n"
                  + " Expected:\n" + _infoMessageDeliveryReceipt + "\n"
                  + " Found:\n" + _existingMessageDeliveryReceipt, false);
        }
        // Every column but id is described as nullable. The NOCASE collation that a puts on
        // address is not among these arguments.
        final HashMap<String, e.a_2> _columnsAddress = new HashMap<String, e.a_2>(5);
        _columnsAddress.put("id", new e.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsAddress.put("address", new e.a_2("address", "TEXT", false, 0, null, 1));
        _columnsAddress.put("user_id", new e.a_2("user_id", "TEXT", false, 0, null, 1));
        _columnsAddress.put("type", new e.a_2("type", "TEXT", false, 0, null, 1));
        _columnsAddress.put("visibility", new e.a_2("visibility", "TEXT", false, 0, null, 1));
        final HashSet<e.b_2> _foreignKeysAddress = new HashSet<e.b_2>(0);
        final HashSet<e.d_2> _indicesAddress = new HashSet<e.d_2>(2);
        // The address index is the only unique one here; the user_id index repeats the non-unique
        // index from a.
        _indicesAddress.add(new e.d_2("index_address_address", true, Arrays.asList("address"), Arrays.asList("ASC")));
        _indicesAddress.add(new e.d_2("index_address_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        final e _infoAddress = new e("address", _columnsAddress, _foreignKeysAddress, _indicesAddress);
        final e _existingAddress = e.a(db, "address");
        if (!_infoAddress.equals(_existingAddress)) {
          return new l1.w_2.b_2("address(com.melvedor.drarolio.users.entities.AddressEntity).\n"
                  + " Expected:\n" + _infoAddress + "\n"
                  + " Found:\n" + _existingAddress, false);
        }
        // Besides id and name, domains is the only column with the NOT NULL flag, and the unique
        // name index is expected too.
        final HashMap<String, e.a_2> _columnsOrganization = new HashMap<String, e.a_2>(6);
        _columnsOrganization.put("id", new e.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsOrganization.put("name", new e.a_2("name", "TEXT", true, 0, null, 1));
        _columnsOrganization.put("avatar_url", new e.a_2("avatar_url", "TEXT", false, 0, null, 1));
        _columnsOrganization.put("tos_url", new e.a_2("tos_url", "TEXT", false, 0, null, 1));
        _columnsOrganization.put("privacy_policy_url", new e.a_2("privacy_policy_url", "TEXT", false, 0, null, 1));
        _columnsOrganization.put("domains", new e.a_2("domains", "TEXT", true, 0, null, 1));
        final HashSet<e.b_2> _foreignKeysOrganization = new HashSet<e.b_2>(0);
        final HashSet<e.d_2> _indicesOrganization = new HashSet<e.d_2>(1);
        _indicesOrganization.add(new e.d_2("index_organization_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
        final e _infoOrganization = new e("organization", _columnsOrganization, _foreignKeysOrganization, _indicesOrganization);
        final e _existingOrganization = e.a(db, "organization");
        if (!_infoOrganization.equals(_existingOrganization)) {
          return new l1.w_2.b_2("organization(com.melvedor.drarolio.organizations.models.OrganizationEntity).\n"
                  + " Expected:\n" + _infoOrganization + "\n"
                  + " Found:\n" + _existingOrganization, false);
        }
        // Ten columns, with no foreign keys or indices of its own. The references pointing at this
        // table are described with the tables that declare them.
        final HashMap<String, e.a_2> _columnsMessageTemplateForm = new HashMap<String, e.a_2>(10);
        _columnsMessageTemplateForm.put("form_id", new e.a_2("form_id", "TEXT", true, 1, null, 1));
        _columnsMessageTemplateForm.put("form_title", new e.a_2("form_title", "TEXT", true, 0, null, 1));
        _columnsMessageTemplateForm.put("request_title", new e.a_2("request_title", "TEXT", false, 0, null, 1));
        _columnsMessageTemplateForm.put("description", new e.a_2("description", "TEXT", true, 0, null, 1));
        _columnsMessageTemplateForm.put("status", new e.a_2("status", "TEXT", true, 0, null, 1));
        _columnsMessageTemplateForm.put("metadata", new e.a_2("metadata", "TEXT", false, 0, null, 1));
        _columnsMessageTemplateForm.put("favorite", new e.a_2("favorite", "INTEGER", true, 0, null, 1));
        _columnsMessageTemplateForm.put("disclaimer_title", new e.a_2("disclaimer_title", "TEXT", true, 0, null, 1));
        _columnsMessageTemplateForm.put("disclaimer_body", new e.a_2("disclaimer_body", "TEXT", true, 0, null, 1));
        _columnsMessageTemplateForm.put("disclaimer_read", new e.a_2("disclaimer_read", "INTEGER", true, 0, null, 1));
        final HashSet<e.b_2> _foreignKeysMessageTemplateForm = new HashSet<e.b_2>(0);
        final HashSet<e.d_2> _indicesMessageTemplateForm = new HashSet<e.d_2>(0);
        final e _infoMessageTemplateForm = new e("message_template_form", _columnsMessageTemplateForm, _foreignKeysMessageTemplateForm, _indicesMessageTemplateForm);
        final e _existingMessageTemplateForm = e.a(db, "message_template_form");
        if (!_infoMessageTemplateForm.equals(_existingMessageTemplateForm)) {
          return new l1.w_2.b_2("message_template_form(com.melvedor.drarolio.templatemessage.data.MessageTemplateFormEntity).\n"
                  + " Expected:\n" + _infoMessageTemplateForm + "\n"
                  + " Found:\n" + _existingMessageTemplateForm, false);
        }
        // Capacity 24 matches the twenty-four columns; only the first four carry the NOT NULL
        // flag.
        final HashMap<String, e.a_2> _columnsMessageTemplateField = new HashMap<String, e.a_2>(24);
        _columnsMessageTemplateField.put("field_id", new e.a_2("field_id", "TEXT", true, 1, null, 1));
        _columnsMessageTemplateField.put("type", new e.a_2("type", "TEXT", true, 0, null, 1));
        _columnsMessageTemplateField.put("title", new e.a_2("title", "TEXT", true, 0, null, 1));
        _columnsMessageTemplateField.put("required", new e.a_2("required", "INTEGER", true, 0, null, 1));
        _columnsMessageTemplateField.put("text", new e.a_2("text", "TEXT", false, 0, null, 1));
        _columnsMessageTemplateField.put("hint", new e.a_2("hint", "TEXT", false, 0, null, 1));
        _columnsMessageTemplateField.put("max_lines", new e.a_2("max_lines", "INTEGER", false, 0, null, 1));
        _columnsMessageTemplateField.put("min_lines", new e.a_2("min_lines", "INTEGER", false, 0, null, 1));
        _columnsMessageTemplateField.put("min_length", new e.a_2("min_length", "INTEGER", false, 0, null, 1));
        _columnsMessageTemplateField.put("max_length", new e.a_2("max_length", "INTEGER", false, 0, null, 1));
        _columnsMessageTemplateField.put("font_weight", new e.a_2("font_weight", "INTEGER", false, 0, null, 1));
        _columnsMessageTemplateField.put("cb_opts", new e.a_2("cb_opts", "TEXT", false, 0, null, 1));
        _columnsMessageTemplateField.put("min_selection", new e.a_2("min_selection", "INTEGER", false, 0, null, 1));
        _columnsMessageTemplateField.put("max_selection", new e.a_2("max_selection", "INTEGER", false, 0, null, 1));
        _columnsMessageTemplateField.put("radio_opts", new e.a_2("radio_opts", "TEXT", false, 0, null, 1));
        _columnsMessageTemplateField.put("spinner_opts", new e.a_2("spinner_opts", "TEXT", false, 0, null, 1));
        _columnsMessageTemplateField.put("selected_opt", new e.a_2("selected_opt", "INTEGER", false, 0, null, 1));
        _columnsMessageTemplateField.put("switcher_state", new e.a_2("switcher_state", "INTEGER", false, 0, null, 1));
        _columnsMessageTemplateField.put("date", new e.a_2("date", "TEXT", false, 0, null, 1));
        _columnsMessageTemplateField.put("min_date", new e.a_2("min_date", "TEXT", false, 0, null, 1));
        _columnsMessageTemplateField.put("max_date", new e.a_2("max_date", "TEXT", false, 0, null, 1));
        _columnsMessageTemplateField.put("max_attachments", new e.a_2("max_attachments", "INTEGER", false, 0, null, 1));
        _columnsMessageTemplateField.put("supported_mimetypes", new e.a_2("supported_mimetypes", "TEXT", false, 0, null, 1));
        _columnsMessageTemplateField.put("attachment_ids", new e.a_2("attachment_ids", "TEXT", false, 0, null, 1));
        final HashSet<e.b_2> _foreignKeysMessageTemplateField = new HashSet<e.b_2>(0);
        final HashSet<e.d_2> _indicesMessageTemplateField = new HashSet<e.d_2>(0);
        final e _infoMessageTemplateField = new e("message_template_field", _columnsMessageTemplateField, _foreignKeysMessageTemplateField, _indicesMessageTemplateField);
        final e _existingMessageTemplateField = e.a(db, "message_template_field");
        if (!_infoMessageTemplateField.equals(_existingMessageTemplateField)) {
          return new l1.w_2.b_2("message_template_field(com.melvedor.drarolio.templatemessage.data.MessageTemplateFieldEntity).\n"
                  + " Expected:\n" + _infoMessageTemplateField + "\n"
                  + " Found:\n" + _existingMessageTemplateField, false);
        }
        // form_id and field_id get key positions 1 and 2.
        final HashMap<String, e.a_2> _columnsMessageTemplateFormField = new HashMap<String, e.a_2>(4);
        _columnsMessageTemplateFormField.put("form_id", new e.a_2("form_id", "TEXT", true, 1, null, 1));
        _columnsMessageTemplateFormField.put("field_id", new e.a_2("field_id", "TEXT", true, 2, null, 1));
        _columnsMessageTemplateFormField.put("template_type", new e.a_2("template_type", "TEXT", true, 0, null, 1));
        _columnsMessageTemplateFormField.put("position", new e.a_2("position", "INTEGER", true, 0, null, 1));
        final HashSet<e.b_2> _foreignKeysMessageTemplateFormField = new HashSet<e.b_2>(2);
        // Both expected foreign keys are CASCADE on delete and NO ACTION on update, matching the
        // CREATE statement.
        _foreignKeysMessageTemplateFormField.add(new e.b_2("message_template_form", "CASCADE", "NO ACTION", Arrays.asList("form_id"), Arrays.asList("form_id")));
        _foreignKeysMessageTemplateFormField.add(new e.b_2("message_template_field", "CASCADE", "NO ACTION", Arrays.asList("field_id"), Arrays.asList("field_id")));
        final HashSet<e.d_2> _indicesMessageTemplateFormField = new HashSet<e.d_2>(3);
        _indicesMessageTemplateFormField.add(new e.d_2("index_message_template_form_field_form_id", false, Arrays.asList("form_id"), Arrays.asList("ASC")));
        _indicesMessageTemplateFormField.add(new e.d_2("index_message_template_form_field_field_id", false, Arrays.asList("field_id"), Arrays.asList("ASC")));
        // A composite index lists its columns and their orders as parallel lists, one ASC per
        // column.
        _indicesMessageTemplateFormField.add(new e.d_2("index_message_template_form_field_form_id_template_type", false, Arrays.asList("form_id", "template_type"), Arrays.asList("ASC", "ASC")));
        final e _infoMessageTemplateFormField = new e("message_template_form_field", _columnsMessageTemplateFormField, _foreignKeysMessageTemplateFormField, _indicesMessageTemplateFormField);
        final e _existingMessageTemplateFormField = e.a(db, "message_template_form_field");
        if (!_infoMessageTemplateFormField.equals(_existingMessageTemplateFormField)) {
          return new l1.w_2.b_2("message_template_form_field(com.melvedor.drarolio.templatemessage.data.MessageTemplateFormFieldEntity).\n"
                  + " Expected:\n" + _infoMessageTemplateFormField + "\n"
                  + " Found:\n" + _existingMessageTemplateFormField, false);
        }
        // template_type is part of the key here, at position 2. In message_template_form_field it
        // is an ordinary NOT NULL column.
        final HashMap<String, e.a_2> _columnsMessageTemplateFormType = new HashMap<String, e.a_2>(5);
        _columnsMessageTemplateFormType.put("form_id", new e.a_2("form_id", "TEXT", true, 1, null, 1));
        _columnsMessageTemplateFormType.put("template_type", new e.a_2("template_type", "TEXT", true, 2, null, 1));
        _columnsMessageTemplateFormType.put("response_type", new e.a_2("response_type", "TEXT", true, 0, null, 1));
        _columnsMessageTemplateFormType.put("is_acknowledged", new e.a_2("is_acknowledged", "INTEGER", true, 0, null, 1));
        _columnsMessageTemplateFormType.put("is_affirmative", new e.a_2("is_affirmative", "INTEGER", true, 0, null, 1));
        final HashSet<e.b_2> _foreignKeysMessageTemplateFormType = new HashSet<e.b_2>(1);
        // The delete action is CASCADE and the update action NO ACTION; the deferral declared in a
        // is again not part of the description.
        _foreignKeysMessageTemplateFormType.add(new e.b_2("message_template_form", "CASCADE", "NO ACTION", Arrays.asList("form_id"), Arrays.asList("form_id")));
        final HashSet<e.d_2> _indicesMessageTemplateFormType = new HashSet<e.d_2>(1);
        _indicesMessageTemplateFormType.add(new e.d_2("index_message_template_form_type_form_id", false, Arrays.asList("form_id"), Arrays.asList("ASC")));
        final e _infoMessageTemplateFormType = new e("message_template_form_type", _columnsMessageTemplateFormType, _foreignKeysMessageTemplateFormType, _indicesMessageTemplateFormType);
        final e _existingMessageTemplateFormType = e.a(db, "message_template_form_type");
        if (!_infoMessageTemplateFormType.equals(_existingMessageTemplateFormType)) {
          return new l1.w_2.b_2("message_template_form_type(com.melvedor.drarolio.templatemessage.data.MessageTemplateFormTypeEntity).\n"
                  + " Expected:\n" + _infoMessageTemplateFormType + "\n"
                  + " Found:\n" + _existingMessageTemplateFormType, false);
        }
        // The last table checked has two columns, no foreign keys and no indices.
        final HashMap<String, e.a_2> _columnsDeliveredNotifications = new HashMap<String, e.a_2>(2);
        _columnsDeliveredNotifications.put("id", new e.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsDeliveredNotifications.put("createdAt", new e.a_2("createdAt", "TEXT", true, 0, null, 1));
        final HashSet<e.b_2> _foreignKeysDeliveredNotifications = new HashSet<e.b_2>(0);
        final HashSet<e.d_2> _indicesDeliveredNotifications = new HashSet<e.d_2>(0);
        final e _infoDeliveredNotifications = new e("delivered_notifications", _columnsDeliveredNotifications, _foreignKeysDeliveredNotifications, _indicesDeliveredNotifications);
        final e _existingDeliveredNotifications = e.a(db, "delivered_notifications");
        if (!_infoDeliveredNotifications.equals(_existingDeliveredNotifications)) {
          return new l1.w_2.b_2("delivered_notifications(com.melvedor.drarolio.notification.models.DeliveredNotificationTable).\n"
                  + " Expected:\n" + _infoDeliveredNotifications + "\n"
                  + " Found:\n" + _existingDeliveredNotifications, false);
        }
        // Reached only when all fourteen comparisons above matched.
        return new l1.w_2.b_2(null, true);
      }

      @Override
      public final void e() {
      }
    }, "ae3913c425d088c1524c1a229a85c355", "8e38cbc9ebde6096f380dd0b581d5705");
    // Of config, only the context is checked: a null config.b throws IllegalArgumentException
    // before any helper is created. The name from config.c is passed on unchecked.
    final Context _context = config.b;
    final String _name = config.c;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The Configuration constructor takes a SupportSQLiteOpenHelper.Callback, so l1.w_2 is
    // necessarily one. The callback built above is the one the helper from config.a.create
    // receives.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false);
    final SupportSQLiteOpenHelper _helper = config.a.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Hands n_2 this database, empty maps for shadow tables and views, and the fourteen table names
   * in the order a creates them. A table added to the schema but left out of this list is not
   * passed to n_2.
   */
  @Override
  @NonNull
  public final n_2 f() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new n_2(this, _shadowTablesMap, _viewTables, "user","chat","chat_member","message","message_read_receipt","attachment","message_delivery_receipt","address","organization","message_template_form","message_template_field","message_template_form_field","message_template_form_type","delivered_notifications");
  }

  /**
   * Empties every table while keeping the schema. a() and c() run first, then the fourteen
   * DELETEs, then q(). Whether or not a DELETE throws, m() runs, a full checkpoint is requested
   * and, if no transaction remains open, VACUUM rebuilds the file.
   */
  @Override
  public final void d() {
    a();
    final SupportSQLiteDatabase _db = d.getWritableDatabase();
    try {
      c();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `chat`");
      _db.execSQL("DELETE FROM `chat_member`");
      // message is emptied before its parents attachment and message_template_form. With cascades
      // active, deleting chat has already removed the chat_member and message rows, so these later
      // DELETEs may find nothing.
      _db.execSQL("DELETE FROM `message`");
      _db.execSQL("DELETE FROM `message_read_receipt`");
      _db.execSQL("DELETE FROM `attachment`");
      _db.execSQL("DELETE FROM `message_delivery_receipt`");
      _db.execSQL("DELETE FROM `address`");
      _db.execSQL("DELETE FROM `organization`");
      _db.execSQL("DELETE FROM `message_template_form`");
      _db.execSQL("DELETE FROM `message_template_field`");
      _db.execSQL("DELETE FROM `message_template_form_field`");
      _db.execSQL("DELETE FROM `message_template_form_type`");
      _db.execSQL("DELETE FROM `delivered_notifications`");
      // q() is reached only if every DELETE above succeeded; an exception skips it and goes
      // straight to the finally block.
      q();
    } finally {
      m();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped whenever a transaction is
      // still open on _db after m().
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to its converter classes. Twelve DAOs get Converters, and AddressDao
   * and TemplateFormDao get an empty list. A fresh HashMap is built on every call.
   */
  @Override
  @NonNull
  public final Map<Class<?>, List<Class<?>>> j() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys are the DAO interfaces returned by the accessors below, not their _Impl classes; a new
    // DAO needs an entry in this map like the fourteen here.
    _typeConvertersMap.put(UserDao.class, Arrays.<Class<?>>asList(Converters.class));
    _typeConvertersMap.put(ChatDao.class, Arrays.<Class<?>>asList(Converters.class));
    _typeConvertersMap.put(ChatMemberDao.class, Arrays.<Class<?>>asList(Converters.class));
    _typeConvertersMap.put(MessageDao.class, Arrays.<Class<?>>asList(Converters.class));
    _typeConvertersMap.put(AttachmentDao.class, Arrays.<Class<?>>asList(Converters.class));
    _typeConvertersMap.put(AddressDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(OrganizationDao.class, Arrays.<Class<?>>asList(Converters.class));
    _typeConvertersMap.put(TemplateFormDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ReadReceiptDao.class, Arrays.<Class<?>>asList(Converters.class));
    _typeConvertersMap.put(DeliveryReceiptDao.class, Arrays.<Class<?>>asList(Converters.class));
    _typeConvertersMap.put(TemplateFieldDao.class, Arrays.<Class<?>>asList(Converters.class));
    _typeConvertersMap.put(TemplateFormFieldDao.class, Arrays.<Class<?>>asList(Converters.class));
    _typeConvertersMap.put(TemplateFormTypeDao.class, Arrays.<Class<?>>asList(Converters.class));
    _typeConvertersMap.put(NotificationDao.class, Arrays.<Class<?>>asList(Converters.class));
    return _typeConvertersMap;
  }

  /**
   * Returns a new, empty, mutable set on each call; no classes are listed.
   */
  @Override
  @NonNull
  public final Set<Class<? extends m1.a_2>> i() {
    final HashSet<Class<? extends m1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends m1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public final List<m1.b_2> h() {
    // Arrays.asList over a zero-length array gives an empty fixed-size list, so adding to the
    // returned list throws UnsupportedOperationException.
    final List<m1.b_2> _autoMigrations = Arrays.asList(new m1.b_2[0]);
    return _autoMigrations;
  }

  /**
   * Double-checked lazy creation. Once the field is set, the unlocked read returns the cached DAO.
   * The second null check inside the block stops a thread that waited on the lock from building a
   * second UserDao_Impl. The lock is this database object, shared by all fourteen accessors, so
   * first calls to different DAOs also wait for each other.
   */
  @Override
  public final UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Returns the one ChatDao_Impl cached in _chatDao, building it with this database on the first
   * call under the same lock as every other accessor.
   */
  @Override
  public final ChatDao chatDao() {
    if (_chatDao != null) {
      return _chatDao;
    } else {
      synchronized(this) {
        if(_chatDao == null) {
          _chatDao = new ChatDao_Impl(this);
        }
        return _chatDao;
      }
    }
  }

  /**
   * After the first creation this method never takes the lock again, because the volatile read at
   * the top already sees the stored object.
   */
  @Override
  public final ChatMemberDao chatMemberDao() {
    if (_chatMemberDao != null) {
      return _chatMemberDao;
    } else {
      synchronized(this) {
        if(_chatMemberDao == null) {
          _chatMemberDao = new ChatMemberDao_Impl(this);
        }
        return _chatMemberDao;
      }
    }
  }

  /**
   * The DAO is built with this database instance. Because the field is typed MessageDao_Impl but
   * returned as MessageDao, the implementation must implement that interface.
   */
  @Override
  public final MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  /**
   * Concurrent first calls are serialized by synchronized(this), and only the thread that still
   * finds _attachmentDao null constructs the DAO.
   */
  @Override
  public final AttachmentDao attachmentDao() {
    if (_attachmentDao != null) {
      return _attachmentDao;
    } else {
      synchronized(this) {
        if(_attachmentDao == null) {
          _attachmentDao = new AttachmentDao_Impl(this);
        }
        return _attachmentDao;
      }
    }
  }

  /**
   * The return inside the synchronized block reads the field after any assignment, so every caller
   * receives the same instance as later callers.
   */
  @Override
  public final DeliveryReceiptDao deliveryReceiptDao() {
    if (_deliveryReceiptDao != null) {
      return _deliveryReceiptDao;
    } else {
      synchronized(this) {
        if(_deliveryReceiptDao == null) {
          _deliveryReceiptDao = new DeliveryReceiptDao_Impl(this);
        }
        return _deliveryReceiptDao;
      }
    }
  }

  /**
   * Same lazy pattern for read receipts; the field stays null until this method is first called.
   */
  @Override
  public final ReadReceiptDao readReceiptDao() {
    if (_readReceiptDao != null) {
      return _readReceiptDao;
    } else {
      synchronized(this) {
        if(_readReceiptDao == null) {
          _readReceiptDao = new ReadReceiptDao_Impl(this);
        }
        return _readReceiptDao;
      }
    }
  }

  /**
   * j maps AddressDao to an empty converter list; otherwise its accessor follows the same locked
   * lazy creation.
   */
  @Override
  public final AddressDao addressDao() {
    if (_addressDao != null) {
      return _addressDao;
    } else {
      synchronized(this) {
        if(_addressDao == null) {
          _addressDao = new AddressDao_Impl(this);
        }
        return _addressDao;
      }
    }
  }

  /**
   * Builds OrganizationDao_Impl once and returns it from then on without locking.
   */
  @Override
  public final OrganizationDao organizationDao() {
    if (_organizationDao != null) {
      return _organizationDao;
    } else {
      synchronized(this) {
        if(_organizationDao == null) {
          _organizationDao = new OrganizationDao_Impl(this);
        }
        return _organizationDao;
      }
    }
  }

  /**
   * TemplateFormDao also has an empty converter list in j; its creation here is lazy and locked
   * like the rest.
   */
  @Override
  public final TemplateFormDao templateFormDao() {
    if (_templateFormDao != null) {
      return _templateFormDao;
    } else {
      synchronized(this) {
        if(_templateFormDao == null) {
          _templateFormDao = new TemplateFormDao_Impl(this);
        }
        return _templateFormDao;
      }
    }
  }

  /**
   * The template field DAO is created on first request under this object's monitor, then served
   * from the volatile field.
   */
  @Override
  public final TemplateFieldDao templateFieldDao() {
    if (_templateFieldDao != null) {
      return _templateFieldDao;
    } else {
      synchronized(this) {
        if(_templateFieldDao == null) {
          _templateFieldDao = new TemplateFieldDao_Impl(this);
        }
        return _templateFieldDao;
      }
    }
  }

  /**
   * A thread that loses the race waits on the lock, then finds _templateFormFieldDao already set
   * and returns that object.
   */
  @Override
  public final TemplateFormFieldDao templateFormFieldDao() {
    if (_templateFormFieldDao != null) {
      return _templateFormFieldDao;
    } else {
      synchronized(this) {
        if(_templateFormFieldDao == null) {
          _templateFormFieldDao = new TemplateFormFieldDao_Impl(this);
        }
        return _templateFormFieldDao;
      }
    }
  }

  /**
   * Follows the same check, lock and recheck sequence; a null field after the lock means this
   * thread constructs the DAO.
   */
  @Override
  public final TemplateFormTypeDao templateFormTypeDao() {
    if (_templateFormTypeDao != null) {
      return _templateFormTypeDao;
    } else {
      synchronized(this) {
        if(_templateFormTypeDao == null) {
          _templateFormTypeDao = new TemplateFormTypeDao_Impl(this);
        }
        return _templateFormTypeDao;
      }
    }
  }

  /**
   * The last accessor builds NotificationDao_Impl on its first call, then returns it from
   * _notificationDao without taking the lock.
   */
  @Override
  public final NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }
}
