/*
 * Holds a user record stored in Realm, with derived display name and status, and equality keyed on
 * the id alone. The fields marked with Ignore, privilege and organizations, are kept only on the
 * object in memory and are not stored by Realm.
 */
package com.melvedor.drarolio.data.models.local

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class DrarolioUser(
    @PrimaryKey var id: String = "",
    var username: String = "",
    var firstname: String = "",
    var lastname: String = "",
    var role: String? = "",
    var profilePic: String? = null,
    var workStatus: String? = "",
    var workStatusProxy: String? = null,
    var statusDescription: String? = "",
    var statusExpiryDate: String? = null,
    var inviteCode: String? = null,
    @Ignore
    var privilege: String? = null,
    var addresses: RealmList<DrarolioAddress> = RealmList(),
    var userStatus: String = "active",
    @Ignore
    var organizations: List<DrarolioOrganization> = emptyList()
) : RealmObject() {

    /**
     * Trimming drops the joining space when one part is empty, so firstname "Ana" with an empty
     * lastname gives "Ana".
     */
    val fullName: String
        get() = "$firstname $lastname".trim()

    /**
     * A work status that fromString cannot map, including null, falls back to UNAVAILABLE.
     */
    val status: DrarolioUserStatus
        get() = DrarolioUserStatus.fromString(workStatus) ?: DrarolioUserStatus.UNAVAILABLE

    /**
     * Equality uses only the id, so two copies of a user with different names still match. The
     * hashCode below follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is DrarolioUser) return false
        return this.id == other.id
    }

    override fun hashCode(): Int = id.hashCode()
}
