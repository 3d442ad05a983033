/*
 * Joins several adapter and callback roles in one class, most of them empty methods, with a
 * stateless static mapper from UserInviteDTO to UserInvite. A and s carry an AddressLabel's string
 * out through a writer and back in from a reader. h hands out a new empty list on each call.
 * toProfile builds the nested users, address and organization through their fromDto functions,
 * passing isSelf along, and maps unknown status and action strings to UNKNOWN__.
 */
package app.chat.member

import app.ui.sorting.SortComparator
import com.datadog.android.ndk.internal.NdkCrashHandler.ReportTarget
import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata
import com.melvedor.drarolio.common.types.AddressLabel
import com.melvedor.drarolio.organizations.models.Organization
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.InviteAction
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.UserInvitationStatus
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import qe.AppLog
import w0.g0_2

class ProfileMapper() : x1.a_2<AddressLabel>, m5.b_2, p2.g_2, p2.m_2, q3.b_2, yc.p_2, g0_2, x2.a_2 {

    constructor(variant: Int) : this()

    override fun A(writer: B1.f_2, customScalarAdapters: x1.u_2, value: AddressLabel) {
        writer.y(value.value)
    }

    override fun a() {}

    override fun b(listener: p2.i_2) {}

    override fun c(sdkCore: com.datadog.android.core.internal.c_2, reportTarget: ReportTarget) {}

    override fun d(metadata: PhoneMetadata): Any? = metadata.R

    // Listeners added here start right away.
    override fun e(listener: p2.i_2) {
        listener.onStart()
    }

    fun isEnabled(): Boolean = true

    override fun h(): Any = ArrayList<Any?>()

    override fun i() {}

    fun logDebug(message: String) {
        AppLog.tag("ContactsDebug")
        AppLog.d(message)
    }

    /**
     * A null read gives an AddressLabel with empty text instead of failing.
     */
    override fun s(reader: B1.e_2, customScalarAdapters: x1.u_2): AddressLabel =
        AddressLabel(reader.nextString() ?: "")

    companion object {

        // invitedUser and address stay null when the DTO lacks them, while organization and
        // invitedBy are always converted.
        @JvmStatic
        fun toProfile(dto: UserInviteDTO, isSelf: (String) -> Boolean) =
            UserInvite(
                id = dto.id,
                invitedUser = dto.invitedUser?.let { User.fromDto(it, isSelf) },
                address = dto.address?.let { Address.fromDto(it) },
                organization = Organization.fromDto(dto.organization, isSelf),
                invitedBy = User.fromDto(dto.invitedBy, isSelf),
                inviteStatus = UserInvitationStatus.map.getOrDefault(dto.inviteStatus, UserInvitationStatus.UNKNOWN__),
                updatedAt = dto.updatedAt,
                createdAt = dto.createdAt,
                inviteHistory = dto.history
                    .sortedWith(SortComparator(25))
                    .map {
                        // Each Instant becomes wall-clock time in the system default zone in
                        // effect at mapping time, so the result shifts if that zone changes. The
                        // entries keep the order that sortedWith with SortComparator(25) gave, and
                        // sortedWith returns a new list, so the DTO's own list is not reordered.
                        InviteActionDetails(
                            action = InviteAction.map.getOrDefault(it.action, InviteAction.UNKNOWN__),
                            createdAt = it.createdAt.toLocalDateTime(TimeZone.currentSystemDefault())
                        )
                    },
                adminApprovalRequired = dto.adminApprovalRequired,
            )
    }
}
