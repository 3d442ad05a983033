/*
 * Groups three organization-related Realm object classes into one Realm module, so a configuration
 * given this module stores only those classes.
 */
package com.melvedor.drarolio.common.db.realm

import com.melvedor.drarolio.auth.models.SSOOrganizationDBO
import com.melvedor.drarolio.organizations.models.MFExemptOrganizationDBO
import com.melvedor.drarolio.organizations.models.OrganizationSettingsDBO
import io.realm.annotations.RealmModule

@RealmModule(
    classes = [
        SSOOrganizationDBO::class,
        MFExemptOrganizationDBO::class,
        OrganizationSettingsDBO::class,
    ]
)
class AnonymousUserRealmSchema
