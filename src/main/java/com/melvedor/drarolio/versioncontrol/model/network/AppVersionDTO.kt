package com.melvedor.drarolio.versioncontrol.model.network

import androidx.annotation.Keep
import com.melvedor.drarolio.versioncontrol.model.RecurringVersion as ChangePasswordBindingBase
import com.melvedor.drarolio.versioncontrol.model.AppVersion as GeneralUserBaseSelections
import com.melvedor.drarolio.versioncontrol.model.ForceUpdateVersion as ProfileFieldBaseSelections
import com.melvedor.drarolio.versioncontrol.model.OneTimeVersion as UserDtoToUserMapper
import time.ExpiryDate
import java.util.Date

@Keep
data class AppVersionDTO(
    val minimum: Minimum?,
    val recurring: Recurring?,
    val oneTime: OneTime?
) {
    @Keep
    data class Minimum(
        val version: String?,
        val expiryDate: Date?,
        val numberOfDaysBeforeNotification: Int?
    ) {
        fun toDomain(): ProfileFieldBaseSelections {
            return ProfileFieldBaseSelections(
                numberOfDaysBeforeNotification = numberOfDaysBeforeNotification ?: 0,
                version = version ?: "0.0.0",
                expiryDate = expiryDate?.toInstant()?.let {
                    ExpiryDate(it)
                } ?: ExpiryDate.DEFAULT
            )
        }
    }

    @Keep
    data class Recurring(
        val version: String?,
        val interval: Int?
    ) {
        /**
         * A missing interval becomes Int.MAX_VALUE and a missing version becomes "0.0.0".
         */
        fun toDomain(): ChangePasswordBindingBase {
            return ChangePasswordBindingBase(
                version = version ?: "0.0.0",
                interval = interval ?: Int.MAX_VALUE
            )
        }
    }

    @Keep
    data class OneTime(
        val version: String?
    ) {
        fun toDomain(): UserDtoToUserMapper {
            return UserDtoToUserMapper(version = version ?: "0.0.0")
        }
    }

    fun toDomain(): GeneralUserBaseSelections {
        return GeneralUserBaseSelections(
            forceUpdate = minimum?.toDomain() ?: ProfileFieldBaseSelections(
                0,
                "0.0.0",
                ExpiryDate.DEFAULT
            ),
            recurring = recurring?.toDomain() ?: ChangePasswordBindingBase(
                "0.0.0",
                Int.MAX_VALUE
            ),
            oneTime = oneTime?.toDomain() ?: UserDtoToUserMapper("0.0.0")
        )
    }
}
