/*
 * Rebuilds one of several app model objects from a Parcel, with the constructor and the order of
 * field reads chosen by the integer kind fixed at construction. createFromParcel reads values
 * strictly in sequence, so each branch must match the order in which the values were written; one
 * mismatch shifts every later read. newArray gives a typed array for the same kind. The kind field
 * is the only state the two methods share.
 */
package app.parcel

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import com.melvedor.drarolio.auth.models.SSOProfile
import com.melvedor.drarolio.auth.models.SSOProvider
import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.common.Email
import com.melvedor.drarolio.common.FormId
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.common.types.AddressLabel
import com.melvedor.drarolio.common.types.OrganizationId
import com.melvedor.drarolio.common.widget.models.CheckableSite
import com.melvedor.drarolio.locating.models.SiteMinimal
import com.melvedor.drarolio.media.Media
import com.melvedor.drarolio.organizations.models.Organization
import com.melvedor.drarolio.tasks.models.TaskDetails
import com.melvedor.drarolio.tasks.models.TaskStatus
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.AddressType
import com.melvedor.drarolio.users.models.AddressVisibility
import com.melvedor.drarolio.users.models.Avatar
import com.melvedor.drarolio.users.models.NewAccount

import com.melvedor.drarolio.tasks.models.NullableLocalDateTimeParceler
import kotlinx.parcelize.parcelableCreator

/**
 * Parcelable creator shared by several types; [kind] selects the type that is read and created.
 * These are the app's kinds; the library kinds (0, 2-4, 6-16, 19, 20, 25, 26) are read by
 * [MultiParcelCreatorInternals].
 */
class MultiParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any {
        // Any kind without a branch here, negatives and the library kinds included, falls to the
        // FormId branch, so an unknown kind still reads one string instead of failing.
        return when (kind) {
            // Reads an int, a Uri through Media's class loader, two strings and a long, in that
            // order. Each !! throws NullPointerException if that value was written as null.
            1 -> Media(
                parcel.readInt(),
                parcel.readParcelable<Uri>(Media::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong()
            )
            // The provider is preceded by a flag int: 0 means null and no string follows, and any
            // other value means an enum name follows. valueOf throws IllegalArgumentException for
            // an unknown name. OrganizationId's creator then reads its own fields last.
            5 -> SSOProfile(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else SSOProvider.valueOf(parcel.readString()!!),
                OrganizationId.CREATOR.createFromParcel(parcel)
            )
            // The SiteMinimal fields come first, then an int where any nonzero value is true, so 2
            // reads as checked.
            17 -> CheckableSite(parcelableCreator<SiteMinimal>().createFromParcel(parcel), parcel.readInt() != 0)
            // Order is int, non-null string, nullable string, two non-null string lists, three
            // nullable strings, then a boolean stored as an int.
            18 -> Organization(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
            // The label uses the same zero-means-null flag. Both enums are stored by name, so a
            // parcel holding a constant name that no longer exists fails in valueOf.
            21 -> Address(
                parcel.readString()!!,
                parcel.readString()!!,
                AddressType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null
                else parcelableCreator<AddressLabel>().createFromParcel(parcel),
                AddressVisibility.valueOf(parcel.readString()!!),
                parcel.readInt() != 0
            )
            22 -> Avatar(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
            // Eight strings are read purely by position, so swapping two of these parameters still
            // compiles but silently swaps their values.
            23 -> NewAccount(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
            // The two optional UserIds and the status each use a zero-means-null flag. The two
            // date-times, read fifth and last, are handled by
            // NullableLocalDateTimeParceler.create.
            24 -> TaskDetails(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null
                else parcelableCreator<UserId>().createFromParcel(parcel),
                parcel.readString()!!,
                NullableLocalDateTimeParceler.create(parcel),
                if (parcel.readInt() == 0) null
                else parcelableCreator<UserId>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else TaskStatus.valueOf(parcel.readString()!!),
                NullableLocalDateTimeParceler.create(parcel)
            )
            // The cast to String throws if the string read is null, just as !! does.
            27 -> ChatId(parcel.readString() as String)
            28 -> Email(parcel.readString() as String)
            else -> FormId(parcel.readString() as String)
        }
    }

    /**
     * The cast is allowed because JVM reference arrays are covariant. The array keeps its element
     * type at runtime, so storing another kind in it throws ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        // These kinds must stay in step with createFromParcel's branches, so each kind gets an
        // array of the type it creates.
        return when (kind) {
            1 -> arrayOfNulls<Media>(size)
            5 -> arrayOfNulls<SSOProfile>(size)
            17 -> arrayOfNulls<CheckableSite>(size)
            18 -> arrayOfNulls<Organization>(size)
            21 -> arrayOfNulls<Address>(size)
            22 -> arrayOfNulls<Avatar>(size)
            23 -> arrayOfNulls<NewAccount>(size)
            24 -> arrayOfNulls<TaskDetails>(size)
            27 -> arrayOfNulls<ChatId>(size)
            28 -> arrayOfNulls<Email>(size)
            else -> arrayOfNulls<FormId>(size)
        } as Array<Any?>
    }
}
