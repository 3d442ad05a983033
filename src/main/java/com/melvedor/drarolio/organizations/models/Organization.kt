/*
 * Models one organization for data binding and for passing between Android components as a
 * Parcelable. fromEntity builds it from a stored entity, and fromDto builds it from a network DTO,
 * also mapping escalation ladders and policies. The current flag lives in _isCurrent, and both the
 * isCurrent delegate and onCurrentChanged write back to it, so parceling and equality see the
 * latest value. Escalation lists sit outside the primary constructor, so parcels, equals and copy
 * ignore them.
 */
package com.melvedor.drarolio.organizations.models

import androidx.databinding.BaseObservable
import android.os.Parcel
import android.os.Parcelable
import binding.createItemBinding as bindable
import com.melvedor.drarolio.organizations.data.OrganizationDTO
import app.database.update.OrganizationEntity
import departments.DepartmentMapper
import documents.DocumentMapper
import escalation.EscalationLadder
import escalation.EscalationPolicy
import kotlinx.parcelize.IgnoredOnParcel
import mapping.MappingContext

data class Organization(
    val id: Int,
    val name: String,
    val avatarUrl: String?,
    val admins: List<String>,
    val domains: List<String>,
    val termsOfServiceUrl: String?,
    val timezone: String?,
    val privacyPolicyUrl: String?,
    private var _isCurrent: Boolean = false,
) : BaseObservable(), Parcelable {

    /**
     * Chosen when a caller names escalationLadders or escalationPolicies, as fromDto does, and it
     * always starts with _isCurrent false.
     */
    constructor(
        id: Int,
        name: String,
        avatarUrl: String?,
        admins: List<String>,
        domains: List<String>,
        termsOfServiceUrl: String?,
        timezone: String?,
        privacyPolicyUrl: String?,
        escalationLadders: List<EscalationLadder>? = emptyList(),
        escalationPolicies: List<EscalationPolicy>? = emptyList()
    ) : this(id, name, avatarUrl, admins, domains, termsOfServiceUrl, timezone, privacyPolicyUrl, false) {
        // This body runs after the initializers below set both lists to null, so these values
        // stick; an omitted argument gives an empty list, but an explicit null stays null.
        this.escalationLadders = escalationLadders
        this.escalationPolicies = escalationPolicies
    }

    /**
     * Only this constructor or the setters fill these, so the primary constructor, fromEntity and
     * copy() leave both null.
     */
    private var _escalationLadders: List<EscalationLadder>? = null
    private var _escalationPolicies: List<EscalationPolicy>? = null

    @IgnoredOnParcel
    var escalationLadders: List<EscalationLadder>?
        get() = _escalationLadders
        set(value) { _escalationLadders = value }

    @IgnoredOnParcel
    var escalationPolicies: List<EscalationPolicy>?
        get() = _escalationPolicies
        set(value) { _escalationPolicies = value }

    // Observable property (binding field 18) that keeps _isCurrent in sync
    var isCurrent: Boolean by bindable(_isCurrent, 18) { _, newValue ->
        _isCurrent = newValue
    }

    /**
     * The Auth0 connection the login screen signs in to this organization through. No file gives
     * an organization's connection, so it is the organization's own name.
     */
    val connectionName: String
        get() = name

    override fun describeContents(): Int = 0

    /**
     * Fields go out in a fixed order that any reader must consume exactly, and the escalation
     * lists are not written, so a parcel carries no escalation data.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(avatarUrl)
        dest.writeStringList(admins)
        dest.writeStringList(domains)
        dest.writeString(termsOfServiceUrl)
        dest.writeString(timezone)
        dest.writeString(privacyPolicyUrl)
        dest.writeInt(if (_isCurrent) 1 else 0)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Organization> = OrganizationCreator()

        /** The isCurrent change hook (case 20 of escalation.PropertyChangeHandler): keeps _isCurrent in step. */
        fun onCurrentChanged(organization: Organization, oldValue: Boolean, newValue: Boolean) {
            organization._isCurrent = newValue
        }

        /**
         * Entities carry no admins or escalation data, so admins is empty, both escalation lists
         * stay null, and the result is never marked current.
         */
        fun fromEntity(entity: OrganizationEntity): Organization = Organization(
            id = entity.id,
            name = entity.name,
            avatarUrl = entity.avatarUrl,
            admins = emptyList(),
            domains = entity.domains,
            termsOfServiceUrl = entity.tosUrl,
            timezone = entity.timezone,
            privacyPolicyUrl = entity.privacyPolicyUrl,
            _isCurrent = false
        )

        /**
         * Null domains become an empty list and null ladder or policy entries are dropped, but a
         * null ladder or policy list passes through as null rather than empty.
         */
        fun fromDto(dto: OrganizationDTO, context: MappingContext): Organization {
            return Organization(
                id = dto.id,
                name = dto.name,
                avatarUrl = dto.imageUrl,
                admins = dto.admins.map { it.fullName },
                domains = dto.domains ?: emptyList(),
                escalationLadders = dto.escalationLadders?.mapNotNull { ladder ->
                    ladder?.let { DocumentMapper.toEscalationLadder(it, context) }
                },
                escalationPolicies = dto.escalationPolicies?.mapNotNull { policy ->
                    policy?.let { DepartmentMapper.toEscalationPolicy(it) }
                },
                termsOfServiceUrl = dto.termsOfServiceUrl,
                timezone = dto.timezone,
                privacyPolicyUrl = dto.privacyPolicyUrl
            )
        }
    }
}
