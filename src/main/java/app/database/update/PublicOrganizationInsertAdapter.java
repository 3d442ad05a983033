/*
 * Builds statements that insert organizations into the public database, extending
 * SqlInsertAdapter. The kind fixed at construction chooses INSERT OR IGNORE for zero and INSERT OR
 * REPLACE for any other value. Bind is the same for both kinds and fills seven parameters from an
 * OrganizationEntity2's fields. It follows the auth-database adapter's layout but reads public
 * fields directly, binds with bindText and encodes domains with toJson from
 * OrganizationDao.getPublicDao.
 */
package app.database.update;

import app.db.runtime.SqlInsertAdapter;
import app.db.statement.SqlStatement;
import com.melvedor.drarolio.common.db.PublicDatabase_Impl;

public final class PublicOrganizationInsertAdapter extends SqlInsertAdapter {
    public final int kind;
    /**
     * Supplies the converter that bind uses to turn the domains list into text.
     */
    public final OrganizationDao owner;

    public PublicOrganizationInsertAdapter(OrganizationDao organizationDao, PublicDatabase_Impl publicDatabase_Impl, int i) {
        super(publicDatabase_Impl);
        this.kind = i;
        this.owner = organizationDao;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // Conflicting rows are skipped and the existing row is kept.
                return "INSERT OR IGNORE INTO `organization` (`id`,`name`,`avatar_url`,`tos_url`,`privacy_policy_url`,`timezone`,`domains`) VALUES (?,?,?,?,?,?,?)";
            default:
                // A conflicting row is deleted and the new one inserted in its place.
                return "INSERT OR REPLACE INTO `organization` (`id`,`name`,`avatar_url`,`tos_url`,`privacy_policy_url`,`timezone`,`domains`) VALUES (?,?,?,?,?,?,?)";
        }
    }

    /**
     * Positions 1 to 7 must stay aligned with the column list in createQuery, or values land in
     * the wrong columns.
     */
    @Override
    public final void bind(SqlStatement sqlStatement, Object obj) {
        switch (this.kind) {
            case 0:
                OrganizationEntity2 organizationEntity2 = (OrganizationEntity2) obj;
                // The int id is widened to long for bindLong.
                sqlStatement.bindLong(1, (long) organizationEntity2.id);
                sqlStatement.bindText(2, organizationEntity2.name);
                // A null optional field is bound as SQL NULL instead of text; name has no such
                // check.
                String str = organizationEntity2.avatarUrl;
                if (str == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, str);
                }
                String str2 = organizationEntity2.tosUrl;
                if (str2 == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, str2);
                }
                String str3 = organizationEntity2.privacyPolicyUrl;
                if (str3 == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, str3);
                }
                String str4 = organizationEntity2.timezone;
                if (str4 == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, str4);
                }
                // Domains is stored as the text returned by toJson, and
                // PublicOrganizationQueryTask decodes it with fromJson from the same getPublicDao
                // object.
                sqlStatement.bindText(7, OrganizationDao.getPublicDao(this.owner).toJson(organizationEntity2.domains));
                return;
            // Identical binding; only the SQL text differs between kinds.
            default:
                OrganizationEntity2 organizationEntity22 = (OrganizationEntity2) obj;
                sqlStatement.bindLong(1, (long) organizationEntity22.id);
                sqlStatement.bindText(2, organizationEntity22.name);
                String str5 = organizationEntity22.avatarUrl;
                if (str5 == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, str5);
                }
                String str6 = organizationEntity22.tosUrl;
                if (str6 == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, str6);
                }
                String str7 = organizationEntity22.privacyPolicyUrl;
                if (str7 == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindText(5, str7);
                }
                String str8 = organizationEntity22.timezone;
                if (str8 == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, str8);
                }
                sqlStatement.bindText(7, OrganizationDao.getPublicDao(this.owner).toJson(organizationEntity22.domains));
                return;
        }
    }
}
