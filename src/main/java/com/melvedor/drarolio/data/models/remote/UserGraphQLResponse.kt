/*
 * Holds a user as parsed from a GraphQL response and turns it into the local Realm user. The
 * realmObject getter flattens the nested values and converts each address through its own
 * realmObject. It also copies organizations into local records.
 */
package com.melvedor.drarolio.data.models.remote

import com.google.gson.annotations.SerializedName
import com.melvedor.drarolio.data.models.local.DrarolioOrganization
import com.melvedor.drarolio.data.models.local.DrarolioUser
import com.melvedor.drarolio.data.models.local.RealmConverter
import com.melvedor.drarolio.organizations.models.OrganizationDTO
import io.realm.RealmList

class UserGraphQLResponse(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("username")
    var username: String = "",
    @SerializedName("firstname")
    var firstname: String = "",
    @SerializedName("lastname")
    var lastname: String = "",
    @SerializedName("role")
    var role: String? = "",
    @SerializedName("profilePic")
    var profilePic: ImageData? = null,
    @SerializedName("imageUrl")
    var imageUrl: String? = null,
    @SerializedName("workStatus")
    var workStatus: String? = "",
    @SerializedName("workStatusProxy")
    var workStatusProxy: WorkStatusProxy? = null,
    @SerializedName("statusDescription")
    var statusDescription: String? = "",
    @SerializedName("statusExpiryDate")
    var statusExpiryDate: String? = null,
    @SerializedName("inviteCode")
    var inviteCode: String? = null,
    @SerializedName("privilege")
    var privilege: String? = null,
    @SerializedName("addresses")
    var addresses: List<AddressGraphQLResponse> = emptyList(),
    @SerializedName("status")
    var userStatus: String? = null,
    val organizations: List<OrganizationDTO> = emptyList()
): RealmConverter<DrarolioUser> {
    /**
     * A new DrarolioUser is built on every read. Only the url of profilePic and the id of
     * workStatusProxy are kept, and imageUrl is not passed on. A null status becomes "active".
     * Privilege and organizations land in fields that Realm does not store. Each organization id
     * is converted with toInt before it is copied.
     */
    override val realmObject: DrarolioUser
        get() = DrarolioUser(
            id,
            username,
            firstname,
            lastname,
            role,
            profilePic?.url,
            workStatus,
            workStatusProxy?.id,
            statusDescription,
            statusExpiryDate,
            inviteCode,
            privilege,
            RealmList(*addresses.map { it.realmObject }.toTypedArray()),
            userStatus ?: "active",
            organizations.map { DrarolioOrganization(it.id.toInt(), it.name, it.imageUrl) }
        )
}
