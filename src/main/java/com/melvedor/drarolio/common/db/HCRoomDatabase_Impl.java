/*
 * Sets up an eighteen-table database for users, chats, messages, receipts, attachments, addresses,
 * organizations, message templates, notifications, remote keys and drafts, on top of
 * HCRoomDatabase. g builds the open-helper configuration from the incoming config and hands it to
 * that config's factory, and f registers all eighteen table names. d empties the same eighteen
 * tables under deferred foreign-key checks, then checkpoints the write-ahead log and compacts the
 * file when no transaction remains open. k reports which DAO classes use Converters, and j and h
 * return empty collections. Each public getter creates its DAO lazily, and all of them lock the
 * same monitor, this instance.
 */
package com.melvedor.drarolio.common.db;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.a_2;

import general.ChatRemoteKeysDao;

import chat.ChatDao;
import chat.MessageDao;
import chat.MessageDeliveryReceiptDao;

import user.MeDao;
import user.AddressDao;
import user.UserDao;
import user.UserRemoteKeysDao;
import user.UserRoomDao;

import conversation.AttachmentDao;
import conversation.MessageReadReceiptDao;
import conversation.MessageDraftsDao;
import conversation.ChatMemberDao;
import conversation.MessageDeliveryReceiptDaoImpl;

import converters.Converters;

import delegate.OpenDelegate;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import organization.OrganizationDao;
import organization.MessageTemplateFormDao;
import organization.MessageTemplateFieldDao;
import organization.MessageTemplateFormFieldDao;

import q1.a0_2;
import q1.c_2;
import q1.n_2;

import notification.DeliveredNotificationDao;

public final class HCRoomDatabase_Impl extends HCRoomDatabase {
    /**
     * The fields that have a getter below are filled by it on first use; volatile lets a thread
     * that skips the lock see a fully built DAO.
     */
    public volatile UserRoomDao _userRoomDao;

    public volatile MeDao _meRoomDao;

    public volatile MessageDeliveryReceiptDaoImpl _messageDeliveryReceiptDaoImpl;

    public volatile ChatDao _chatDao;

    public volatile ChatMemberDao _chatMemberDao;

    public volatile MessageDao _messageDao;

    public volatile MessageReadReceiptDao _messageReadReceiptDao;

    public volatile AttachmentDao _attachmentDao;

    public volatile MessageDeliveryReceiptDao _messageDeliveryReceiptDao;

    public volatile AddressDao _addressDao;

    public volatile OrganizationDao _organizationDao;

    public volatile MessageTemplateFormDao _messageTemplateFormDao;

    public volatile MessageTemplateFieldDao _messageTemplateFieldDao;

    public volatile MessageTemplateFormFieldDao _messageTemplateFormFieldDao;

    public volatile DeliveredNotificationDao _deliveredNotificationDao;

    public volatile ChatRemoteKeysDao _chatRemoteKeysDao;

    public volatile MessageDraftsDao _messageDraftsDao;

    @Override
    public final SupportSQLiteOpenHelper g(final c_2 config) {
        // The delegate gets this instance with the numbers 33 and 2, and the two hex strings are
        // passed as they stand; changing any of these changes what a0_2 receives.
        final a0_2 _openCallback = new a0_2(config, new OpenDelegate(this, 33, 2), "0e71eb17126c638ce2530535fe80dc38", "3aaaa2bddef8610f08fa1db1dcac95dc");
        final a_2 _configBuilder = new a_2(config.a);
        _configBuilder.b = config.b;
        _configBuilder.c = _openCallback;
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _configBuilder.a();
        return config.c.create(_sqliteConfig);
    }

    @Override
    public final n_2 f() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // These are the same eighteen tables that d() clears, in the same order, so a table added
        // to one list needs adding to the other to stay in step.
        return new n_2(this, _shadowTablesMap, _viewTables, "user","me","user_remote_keys","chat","chat_member","message","message_read_receipt","attachment","message_delivery_receipt","address","organization","message_template_form","message_template_field","message_template_form_field","message_template_form_type","delivered_notifications","chat_remote_keys","message_drafts");
    }

    @Override
    public final void d() {
        super.a();
        final SupportSQLiteDatabase _db = super.i().getWritableDatabase();
        try {
            super.c();
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            // Each statement removes every row but keeps the table and its schema; a table that is
            // already empty simply deletes nothing.
            _db.execSQL("DELETE FROM `user`");
            _db.execSQL("DELETE FROM `me`");
            _db.execSQL("DELETE FROM `user_remote_keys`");
            _db.execSQL("DELETE FROM `chat`");
            _db.execSQL("DELETE FROM `chat_member`");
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
            _db.execSQL("DELETE FROM `chat_remote_keys`");
            _db.execSQL("DELETE FROM `message_drafts`");
            // This is reached only when all eighteen deletes succeed; if one throws, this call is
            // skipped and the finally block still runs.
            super.s();
        } finally {
            // This runs on both the success path and the failure path, and it comes before the
            // checkpoint and the transaction test that follow.
            super.n();
            // Checkpoint the WAL, then vacuum once no transaction is open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so while a caller's transaction is still
            // open the file is left uncompacted rather than throwing from the finally block.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> k() {
        // There are eighteen entries with unique keys: fourteen DAOs list Converters, while MeDao,
        // MessageDeliveryReceiptDao, AttachmentDao and AddressDao map to empty lists. A repeated
        // put for the same class would replace the earlier entry.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(UserDao.class, Arrays.<Class<?>>asList(Converters.class));
        _typeConvertersMap.put(MeDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(UserRemoteKeysDao.class, Arrays.<Class<?>>asList(Converters.class));
        _typeConvertersMap.put(ChatDao.class, Arrays.<Class<?>>asList(Converters.class));
        _typeConvertersMap.put(MessageDeliveryReceiptDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(MessageDao.class, Arrays.<Class<?>>asList(Converters.class));
        _typeConvertersMap.put(ChatMemberDao.class, Arrays.<Class<?>>asList(Converters.class));
        _typeConvertersMap.put(MessageReadReceiptDao.class, Arrays.<Class<?>>asList(Converters.class));
        _typeConvertersMap.put(MessageDraftsDao.class, Arrays.<Class<?>>asList(Converters.class));
        _typeConvertersMap.put(AttachmentDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(MessageDeliveryReceiptDaoImpl.class, Arrays.<Class<?>>asList(Converters.class));
        _typeConvertersMap.put(AddressDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ChatRemoteKeysDao.class, Arrays.<Class<?>>asList(Converters.class));
        _typeConvertersMap.put(MessageTemplateFieldDao.class, Arrays.<Class<?>>asList(Converters.class));
        _typeConvertersMap.put(MessageTemplateFormFieldDao.class, Arrays.<Class<?>>asList(Converters.class));
        _typeConvertersMap.put(OrganizationDao.class, Arrays.<Class<?>>asList(Converters.class));
        _typeConvertersMap.put(MessageTemplateFormDao.class, Arrays.<Class<?>>asList(Converters.class));
        _typeConvertersMap.put(DeliveredNotificationDao.class, Arrays.<Class<?>>asList(Converters.class));
        return _typeConvertersMap;
    }

    @Override
    public final Set j() {
        // A new empty set is returned on each call, so callers never share it with this instance.
        final HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<r1.a_2> h(final LinkedHashMap autoMigrationSpecs) {
        // The argument is ignored and the result is a fixed-size empty list; adding to it throws
        // UnsupportedOperationException.
        return Arrays.asList(new r1.a_2[0]);
    }

    /**
     * The getter is declared to return UserDao while the field and the instance created are
     * UserRoomDao, so callers work with it only through the UserDao type.
     */
    public final UserDao getUserRoomDao() {
        if (_userRoomDao != null) {
            return _userRoomDao;
        } else {
            // All getters lock this same instance, so two threads creating different DAOs at once
            // wait for each other, but only until each field is set.
            synchronized(this) {
                if(_userRoomDao == null) {
                    _userRoomDao = new UserRoomDao(this);
                }
                return _userRoomDao;
            }
        }
    }

    public final ChatDao getChatDao() {
        if (_chatDao != null) {
            return _chatDao;
        } else {
            synchronized(this) {
                if(_chatDao == null) {
                    // The DAO is given this database instance, and the object created here is the
                    // one every later call returns.
                    _chatDao = new ChatDao(this);
                }
                return _chatDao;
            }
        }
    }

    public final ChatMemberDao getChatMemberDao() {
        if (_chatMemberDao != null) {
            return _chatMemberDao;
        } else {
            synchronized(this) {
                if(_chatMemberDao == null) {
                    _chatMemberDao = new ChatMemberDao(this);
                }
                return _chatMemberDao;
            }
        }
    }

    public final MessageDao getMessageDao() {
        if (_messageDao != null) {
            return _messageDao;
        } else {
            // The second null test inside the lock matters: a thread that waited here finds the
            // field already set by the first thread and returns that instance instead of creating
            // a new one.
            synchronized(this) {
                if(_messageDao == null) {
                    _messageDao = new MessageDao(this);
                }
                return _messageDao;
            }
        }
    }

    public final AttachmentDao getAttachmentDao() {
        if (_attachmentDao != null) {
            return _attachmentDao;
        } else {
            synchronized(this) {
                if(_attachmentDao == null) {
                    _attachmentDao = new AttachmentDao(this);
                }
                return _attachmentDao;
            }
        }
    }

    public final AddressDao getAddressDao() {
        if (_addressDao != null) {
            return _addressDao;
        } else {
            synchronized(this) {
                if(_addressDao == null) {
                    _addressDao = new AddressDao(this);
                }
                return _addressDao;
            }
        }
    }

    public final OrganizationDao getOrganizationDao() {
        if (_organizationDao != null) {
            return _organizationDao;
        } else {
            // The return inside the lock reads the field after the creation step, so it never
            // returns null even when another thread set the field first.
            synchronized(this) {
                if(_organizationDao == null) {
                    _organizationDao = new OrganizationDao(this);
                }
                return _organizationDao;
            }
        }
    }

    public final MessageTemplateFormDao getMessageTemplateFormDao() {
        if (_messageTemplateFormDao != null) {
            return _messageTemplateFormDao;
        } else {
            synchronized(this) {
                if(_messageTemplateFormDao == null) {
                    _messageTemplateFormDao = new MessageTemplateFormDao(this);
                }
                return _messageTemplateFormDao;
            }
        }
    }

    public final MessageTemplateFieldDao getMessageTemplateFieldDao() {
        if (_messageTemplateFieldDao != null) {
            return _messageTemplateFieldDao;
        } else {
            synchronized(this) {
                if(_messageTemplateFieldDao == null) {
                    _messageTemplateFieldDao = new MessageTemplateFieldDao(this);
                }
                return _messageTemplateFieldDao;
            }
        }
    }

    public final MessageTemplateFormFieldDao getMessageTemplateFormFieldDao() {
        if (_messageTemplateFormFieldDao != null) {
            return _messageTemplateFormFieldDao;
        } else {
            synchronized(this) {
                if(_messageTemplateFormFieldDao == null) {
                    _messageTemplateFormFieldDao = new MessageTemplateFormFieldDao(this);
                }
                return _messageTemplateFormFieldDao;
            }
        }
    }

    public final DeliveredNotificationDao getDeliveredNotificationDao() {
        if (_deliveredNotificationDao != null) {
            return _deliveredNotificationDao;
        } else {
            // Only the first calls, before the field is set, reach this block; after that, the
            // unlocked read above answers every call.
            synchronized(this) {
                if(_deliveredNotificationDao == null) {
                    _deliveredNotificationDao = new DeliveredNotificationDao(this);
                }
                return _deliveredNotificationDao;
            }
        }
    }

    public final ChatRemoteKeysDao getChatRemoteKeysDao() {
        if (_chatRemoteKeysDao != null) {
            return _chatRemoteKeysDao;
        } else {
            synchronized(this) {
                if(_chatRemoteKeysDao == null) {
                    _chatRemoteKeysDao = new ChatRemoteKeysDao(this);
                }
                return _chatRemoteKeysDao;
            }
        }
    }

    public final MessageDraftsDao getMessageDraftsDao() {
        if (_messageDraftsDao != null) {
            return _messageDraftsDao;
        } else {
            // The same lazy, locked creation applies here; this field, like the others, is never
            // reset, so the DAO lives as long as this database object.
            synchronized(this) {
                if(_messageDraftsDao == null) {
                    _messageDraftsDao = new MessageDraftsDao(this);
                }
                return _messageDraftsDao;
            }
        }
    }
}
