/*
 * Rebuilds a User.Builder from a Parcel. The first four strings go to the constructor, and every
 * later field is read as a tagged value and cast to its declared type. The reads must follow the
 * exact order in which the fields were written.
 */
package com.melvedor.drarolio.users.models

import android.os.Parcel
import android.os.Parcelable
import app.chat.member.UserProfile as Member
import com.melvedor.drarolio.organizations.models.Organization
import java.time.LocalDateTime

/**
 * Regenerates a [User.Builder] from a parcel, individually or as arrays.
 */
@Suppress("unused")
class UserBuilderCreator : Parcelable.Creator<User.Builder> {
    /**
     * The reads must stay in the same order the fields were written.
     */
    override fun createFromParcel(parcel: Parcel): User.Builder = parcel.run {
        // User's class loader is passed to each readValue so that values of the app's own classes
        // can be loaded.
        val loader = User::class.java.classLoader
        // If any of the four leading strings comes back null, !! throws.
        User.Builder(readString()!!, readString()!!, readString()!!, readString()!!).apply {
            // A null here throws, because the cast targets non-null Boolean.
            isSelf = readValue(loader) as Boolean
            avatarUrl = readValue(loader) as String?
            jobTitle = readValue(loader) as String?
            statusMessage = readValue(loader) as String?
            altContact = readValue(loader) as Member?
            inviteCode = readValue(loader) as String?
            statusExpiryDate = readValue(loader) as LocalDateTime?
            addresses = readValue(loader) as List<Address>
            organizations = readValue(loader) as List<Organization>
            // Status enums are read whole and are not mapped from raw strings.
            status = readValue(loader) as UserStatus
            workStatus = readValue(loader) as WorkStatus
            workResetFields = readValue(loader) as List<WorkStatusResetOption>
            isDirectorySynced = readValue(loader) as Boolean
        }
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<out User.Builder?> = arrayOfNulls(size)
}
