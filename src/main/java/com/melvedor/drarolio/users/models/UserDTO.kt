/*
 * Holds a user record decoded with kotlinx.serialization. Only id is required, and absent fields
 * decode as empty strings, nulls or empty lists. It can nest another user through workStatusProxy.
 * It implements the email-verification, change-password and account-result interfaces without
 * overriding anything.
 */
package com.melvedor.drarolio.users.models

import androidx.annotation.Keep
import app.auth.query.ChangePasswordBindingBase
import app.auth.query.EmailVerificationBindingBase
import app.enummap.AccountResult
import app.serialization.LocalDateTimeSerializer
import app.users.serializers.SectionModel
import com.melvedor.drarolio.common.models.ImageDTO
import com.melvedor.drarolio.organizations.data.OrganizationDTO
import kotlinx.serialization.Serializable
import java.time.LocalDateTime

@Keep
@Serializable
data class UserDTO(
    val id: String,
    val username: String = "",
    val status: String = "",
    val firstName: String? = null,
    val lastName: String? = null,
    val isDirectorySynced: Boolean = false,
    val jobTitle: String? = null,
    val inviteCode: String? = null,
    val addresses: List<AddressDTO>? = emptyList(),
    val avatar: ImageDTO? = null,
    val workStatus: String? = null,
    @Serializable(with = LocalDateTimeSerializer::class) val statusExpiryDate: LocalDateTime? = null,
    val workStatusProxy: UserDTO? = null,
    val statusDescription: String? = null,
    val organizations: List<OrganizationDTO?> = emptyList(),
    val privilege: String? = null,
    val workStatusResetFields: List<String>? = emptyList(),
    val customFields: List<SectionModel> = emptyList(),
) : EmailVerificationBindingBase, ChangePasswordBindingBase, AccountResult {
    /**
     * Joins the two names with one space and turns null into empty text, so the result always
     * contains that space: firstName "Ana" with a null lastName gives "Ana ", and two nulls give "
     * ".
     */
    val fullName
        get() = "${firstName ?: ""} ${lastName ?: ""}"
}
