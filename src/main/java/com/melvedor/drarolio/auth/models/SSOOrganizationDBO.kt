/*
 * Realm-stored SSO organization record with a name, an optional image URL and auth0Id, and a list
 * of domain strings.
 */
package com.melvedor.drarolio.auth.models

import androidx.annotation.Keep

import io.realm.RealmList
import io.realm.RealmObject

@Keep
open class SSOOrganizationDBO(
    var id: Int = -1,
    var name: String = "",
    var imageUrl: String? = null,
    var auth0Id: String? = null,
    var domains: RealmList<String> = RealmList()
) : RealmObject() {

    companion object {
        const val SCHEMA_NAME = "HCOAuthOrganization"
    }
}
