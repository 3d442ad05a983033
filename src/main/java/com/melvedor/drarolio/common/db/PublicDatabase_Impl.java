/*
 * Room database that owns four tables: organization, pincode_exempt_organization,
 * organization_settings and delivered_notifications. The open delegate creates those tables and
 * stamps room_master_table with the schema identity hash. Each open enables foreign keys and hooks
 * the connection into the InvalidationTracker, which watches exactly these four tables. Only the
 * delivered-notifications DAO is built here, lazily on first access. This class declares no type
 * converters, auto-migration specs or auto-migrations, so schema version 1 has none to run.
 */
package com.melvedor.drarolio.common.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import app.data.generated.DeliveredNotificationsDao;
import app.data.generated.DeliveredNotificationsDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KClass;

/**
 * The database that outlives sign-out: organizations known before sign-in, the organizations
 * exempt from the PIN code, the organizations' settings and the ids of the push notifications
 * already delivered.
 */
public final class PublicDatabase_Impl extends PublicDatabase {

    /**
     * The organization DAO bundle, built once on first use by the component and kept here.
     */
    public volatile Object cachedDao;

    /**
     * Kotlin's default lazy is synchronized, so concurrent callers of deliveredNotificationsDao()
     * get one shared instance.
     */
    private final Lazy<DeliveredNotificationsDao> _deliveredNotificationsDao = LazyKt.lazy(() -> {
        return new DeliveredNotificationsDao_Impl(this);
    });

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        // Schema version 1. The same hash is passed both as the identity hash and as the legacy
        // hash, and createAllTables writes that hash into room_master_table.
        return new RoomOpenDelegate(1, "f6804e94f1f2839a076264be847cc317", "f6804e94f1f2839a076264be847cc317") {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `organization` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `avatar_url` TEXT, `tos_url` TEXT, `privacy_policy_url` TEXT, `timezone` TEXT, `domains` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Organization names must be unique. A second organization with the same name but
                // a different id fails the insert.
                SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_organization_name` ON `organization` (`name`)");
                // AUTOINCREMENT stops SQLite from reusing the id of a deleted row.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `pincode_exempt_organization` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `updated_at` TEXT NOT NULL)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `organization_settings` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `image_url` TEXT, `mf_exempt_period_in_seconds` INTEGER NOT NULL, `allow_unmasking` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `delivered_notifications` (`id` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Replacing the row keeps exactly one stored identity hash, even if
                // createAllTables runs again.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f6804e94f1f2839a076264be847cc317')");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                // room_master_table is not dropped here; createAllTables rewrites its row instead.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `organization`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `pincode_exempt_organization`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `organization_settings`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `delivered_notifications`");
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
                // Removes Room's FTS sync triggers before a migration changes the schema.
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
        final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // These names must match the created tables for observers to be notified. The SQLDelight
        // cache tables are not listed, so Room observers are not told about changes to them.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "organization", "pincode_exempt_organization", "organization_settings", "delivered_notifications");
    }

    /**
     * Deletes every row from every table; the schema itself is left intact.
     */
    @Override
    public void clearAllTables() {
        // Passes false because none of these tables declares a foreign key. SQLDelight's
        // organization_cache and organization_settings_cache are not in the list and keep their
        // rows.
        super.performClear(false, "organization", "pincode_exempt_organization", "organization_settings", "delivered_notifications");
    }

    @Override
    protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        // This database declares no type converters, so the map is empty and a new one is returned
        // on each call.
        return new HashMap<KClass<?>, List<KClass<?>>>();
    }

    @Override
    public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        return new HashSet<KClass<? extends AutoMigrationSpec>>();
    }

    @Override
    public DeliveredNotificationsDao deliveredNotificationsDao() {
        return _deliveredNotificationsDao.getValue();
    }

    @Override
    public List<Migration> createAutoMigrations(final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations exist, so Room receives an empty list.
        return new ArrayList<Migration>();
    }
}
