/*
 * Sets up a two-table database, pincode_exempt_organization and organization_settings, on top of
 * GeneralHCRoomDatabase and hands out a DAO for each table. g builds the open-helper configuration
 * from the incoming config and passes it to that config's factory. f registers the same two table
 * names, and d empties both tables and then compacts the file. Each DAO getter builds its DAO
 * once, under a lock on this instance, and every later call returns that one object.
 */
package com.melvedor.drarolio.common.db;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.a_2;

import general.PincodeExemptOrganizationDao;
import general.OrganizationSettingsDao;

import delegate.OpenDelegate;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import converters.Converters;

import q1.a0_2;
import q1.c_2;
import q1.n_2;

public final class GeneralHCRoomDatabase_Impl extends GeneralHCRoomDatabase {
    public volatile PincodeExemptOrganizationDao _pincodeExemptOrganizationDao;

    public volatile OrganizationSettingsDao _organizationSettingsDao;

    @Override
    public final SupportSQLiteOpenHelper g(final c_2 config) {
        // The delegate gets this instance and the numbers 1 and 1, and the two hex strings are
        // passed as they stand; changing any of them changes what a0_2 receives.
        final a0_2 _openCallback = new a0_2(config, new OpenDelegate(this, 1, 1), "b0c576ca8e42d0e946b7d06e3a7ee5b2", "09ebcec9418cef3ed9ef5355d3009820");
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
        return new n_2(this, _shadowTablesMap, _viewTables, "pincode_exempt_organization", "organization_settings");
    }

    @Override
    public final void d() {
        super.a();
        final SupportSQLiteDatabase _db = super.i().getWritableDatabase();
        try {
            super.c();
            // The deletes sit between super.c() and super.s(), so if either delete throws,
            // super.s() is skipped and control goes straight to the finally block.
            _db.execSQL("DELETE FROM `pincode_exempt_organization`");
            _db.execSQL("DELETE FROM `organization_settings`");
            super.s();
        } finally {
            // This call runs on both the success path and the failure path, and it runs before the
            // checkpoint, so the inTransaction test below sees the state it leaves behind.
            super.n();
            // Checkpoint the WAL, then vacuum once no transaction is open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so while a caller's transaction is still
            // open the file is checkpointed but not compacted.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> k() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(PincodeExemptOrganizationDao.class, Collections.<Class<?>>emptyList());
        // Converters is listed only here; PincodeExemptOrganizationDao maps to an empty list.
        _typeConvertersMap.put(OrganizationSettingsDao.class, Arrays.<Class<?>>asList(Converters.class));
        return _typeConvertersMap;
    }

    @Override
    public final Set j() {
        final HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<r1.a_2> h(final LinkedHashMap autoMigrationSpecs) {
        return Arrays.asList(new r1.a_2[0]);
    }

    public final PincodeExemptOrganizationDao getPincodeExemptOrganizationDao() {
        // Once the field is set, the unlocked volatile read returns without locking; the second
        // null test inside the lock stops two racing threads from each creating a DAO.
        if (_pincodeExemptOrganizationDao != null) {
            return _pincodeExemptOrganizationDao;
        } else {
            synchronized(this) {
                if(_pincodeExemptOrganizationDao == null) {
                    _pincodeExemptOrganizationDao = new PincodeExemptOrganizationDao(this);
                }
                return _pincodeExemptOrganizationDao;
            }
        }
    }

    public final OrganizationSettingsDao getOrganizationSettingsDao() {
        if (_organizationSettingsDao != null) {
            return _organizationSettingsDao;
        } else {
            synchronized(this) {
                if(_organizationSettingsDao == null) {
                    _organizationSettingsDao = new OrganizationSettingsDao(this);
                }
                return _organizationSettingsDao;
            }
        }
    }
}
