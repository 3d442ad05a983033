/*
 * Room insertion adapter for the organization table in the auth database. The int kind set at
 * construction picks the conflict clause: zero produces INSERT OR IGNORE and anything else
 * produces INSERT OR REPLACE. Binding an entity's seven fields is the same for both kinds. Room
 * calls createQuery to prepare the statement and bind once per entity, so two instances with
 * different kinds can share one database and differ only in how conflicts are resolved.
 */
package app.database.update;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.melvedor.drarolio.common.db.AuthDatabase_Impl;

public final class OrganizationInsertAdapter extends EntityInsertionAdapter {
    /**
     * Zero means a row that conflicts with an existing row is skipped; any other value means the
     * existing row is replaced.
     */
    public final int kind;
    /**
     * Provides the converter used in bind to encode the domains list.
     */
    public final OrganizationDao owner;

    public OrganizationInsertAdapter(OrganizationDao organizationDao, AuthDatabase_Impl authDatabase_Impl, int i) {
        super(authDatabase_Impl);
        this.kind = i;
        this.owner = organizationDao;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // When the new row violates a uniqueness constraint, such as a repeated primary
                // key, SQLite skips it and keeps the old row untouched.
                return "INSERT OR IGNORE INTO `organization` (`id`,`name`,`avatar_url`,`tos_url`,`privacy_policy_url`,`timezone`,`domains`) VALUES (?,?,?,?,?,?,?)";
            default:
                // On conflict SQLite deletes the existing row and inserts the new one, so every
                // column takes the new entity's values.
                return "INSERT OR REPLACE INTO `organization` (`id`,`name`,`avatar_url`,`tos_url`,`privacy_policy_url`,`timezone`,`domains`) VALUES (?,?,?,?,?,?,?)";
        }
    }

    /**
     * Parameter positions 1 to 7 follow the column order in createQuery; reordering either side
     * without the other writes values into the wrong columns.
     */
    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        switch (this.kind) {
            case 0:
                OrganizationEntity organizationEntity2 = (OrganizationEntity) obj;
                // The id is widened to long because the statement binds integers only through
                // bindLong.
                sqlStatement.bindLong(1, (long) organizationEntity2.getId());
                sqlStatement.bindString(2, organizationEntity2.getName());
                // Avatar, terms, privacy and timezone may be null and are then bound as SQL NULL;
                // name is bound directly with no null check.
                String str = organizationEntity2.getAvatarUrl();
                if (str == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, str);
                }
                String str2 = organizationEntity2.getTosUrl();
                if (str2 == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, str2);
                }
                String str3 = organizationEntity2.getPrivacyPolicyUrl();
                if (str3 == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, str3);
                }
                String str4 = organizationEntity2.getTimezone();
                if (str4 == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, str4);
                }
                // The domains list is stored as the single string that encodeList returns from the
                // getAuthDao object, and the query tasks read it back with fromJson on that same
                // object.
                sqlStatement.bindString(7, OrganizationDao.getAuthDao(this.owner).encodeList(organizationEntity2.getDomains()));
                return;
            // Same binding as kind 0; the kinds differ only in the SQL text.
            default:
                OrganizationEntity organizationEntity22 = (OrganizationEntity) obj;
                sqlStatement.bindLong(1, (long) organizationEntity22.getId());
                sqlStatement.bindString(2, organizationEntity22.getName());
                String str5 = organizationEntity22.getAvatarUrl();
                if (str5 == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, str5);
                }
                String str6 = organizationEntity22.getTosUrl();
                if (str6 == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, str6);
                }
                String str7 = organizationEntity22.getPrivacyPolicyUrl();
                if (str7 == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, str7);
                }
                String str8 = organizationEntity22.getTimezone();
                if (str8 == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, str8);
                }
                sqlStatement.bindString(7, OrganizationDao.getAuthDao(this.owner).encodeList(organizationEntity22.getDomains()));
                return;
        }
    }
}
