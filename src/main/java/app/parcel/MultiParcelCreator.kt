package app.parcel

import android.media.MediaDescription
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.ParcelableVolumeInfo
import android.support.v4.media.session.PlaybackStateCompat
import android.support.v4.os.ResultReceiver

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.navigation.NavBackStackEntryState
import androidx.versionedparcelable.ParcelImpl

import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ImagePickerMode
import com.esafirm.imagepicker.features.ImagePickerSavePath
import com.esafirm.imagepicker.features.ReturnMode
import com.esafirm.imagepicker.model.Image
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

import contacts.core.entities.Website
import contacts.core.entities.custom.CustomDataCountRestriction
import contacts.core.entities.custom.CustomDataEntityHolder
import contacts.core.entities.custom.ImmutableCustomDataEntityHolder

import java.io.Serializable
import java.util.ArrayList

import values.ContactStatusInfo
import values.ValueParser

/**
 * Parcelable creator shared by several types; [kind] selects the type that is read and created.
 */
class MultiParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Fields are read strictly in sequence, so each branch must consume exactly what was written,
     * in the same order. One missing or extra read shifts every later value. Booleans arrive as
     * ints where any nonzero value is true. An optional object is preceded by an int flag, and 0
     * means null with nothing after it.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        // Any kind outside 0 to 28, negatives included, falls to the FormId branch, so an unknown
        // kind still reads one string instead of failing.
        return when (kind) {
            0 -> Website(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
            1 -> Media(
                parcel.readInt(),
                parcel.readParcelable<Uri>(Media::class.java.classLoader),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong()
            )
            // The element count comes first. Zero gives an empty list, and a negative count makes
            // the ArrayList constructor throw IllegalArgumentException before any element is read.
            2 -> CustomDataEntityHolder(
                parcel.readInt().let { count ->
                    ArrayList<Parcelable>(count).also {
                        for (i in 0 until count) {
                            it.add(parcel.readParcelable(CustomDataEntityHolder::class.java.classLoader))
                        }
                    }
                },
                CustomDataCountRestriction.valueOf(parcel.readString()!!),
                parcel.readInt() != 0
            )
            3 -> ImmutableCustomDataEntityHolder(
                parcel.readInt().let { count ->
                    ArrayList<Parcelable>(count).also {
                        for (i in 0 until count) {
                            it.add(
                                parcel.readParcelable(
                                    ImmutableCustomDataEntityHolder::class.java.classLoader
                                )
                            )
                        }
                    }
                },
                CustomDataCountRestriction.valueOf(parcel.readString()!!),
                parcel.readInt() != 0
            )
            4 -> ParcelImpl(parcel)
            // The provider is optional: a 0 flag means null and no name follows. Otherwise the
            // enum name is read, and valueOf throws IllegalArgumentException for an unknown name.
            5 -> SSOProfile(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else SSOProvider.valueOf(parcel.readString()!!),
                OrganizationId.CREATOR.createFromParcel(parcel)
            )
            6 -> MediaBrowserCompat.MediaItem(parcel)
            // The bytes are read in the framework MediaDescription layout and then converted.
            7 -> MediaDescriptionCompat.fromMediaDescription(MediaDescription.CREATOR.createFromParcel(parcel))
            8 -> MediaMetadataCompat(parcel)
            9 -> RatingCompat(parcel.readInt(), parcel.readFloat())
            10 -> MediaSessionCompat.QueueItem(parcel)
            11 -> MediaSessionCompat.ResultReceiverWrapper(parcel)
            // A null class loader makes the read fall back to the default class loader.
            12 -> MediaSessionCompat.Token(parcel.readParcelable<Parcelable>(null))
            13 -> ParcelableVolumeInfo(parcel)
            14 -> PlaybackStateCompat(parcel)
            15 -> ResultReceiver(parcel)
            16 -> NavBackStackEntryState(parcel)
            // The site is read inline with no null flag, and the checked state follows it as an
            // int.
            17 -> CheckableSite(SiteMinimal.CREATOR.createFromParcel(parcel), parcel.readInt() != 0)
            18 -> Organization(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
            19 -> ActivityResult(parcel)
            20 -> IntentSenderRequest(parcel)
            // The label sits behind an int flag. The enum values are stored by name, so renaming a
            // constant stops parcels holding the old name from being read.
            21 -> Address(
                parcel.readString()!!,
                parcel.readString()!!,
                AddressType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null
                else AddressLabel.CREATOR.createFromParcel(parcel),
                AddressVisibility.valueOf(parcel.readString()!!),
                parcel.readInt() != 0
            )
            22 -> Avatar(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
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
            // Each UserId and the TaskStatus carry a presence flag. The two status strings are
            // nullable on the wire, and a null string gives a null status instead of throwing.
            24 -> TaskDetails(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null
                else UserId.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()?.let { ValueParser.parse(ContactStatusInfo.Companion, it) },
                if (parcel.readInt() == 0) null
                else UserId.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else TaskStatus.valueOf(parcel.readString()!!),
                parcel.readString()?.let { ValueParser.parse(ContactStatusInfo.Companion, it) }
            )
            // The Image list and the Serializable list each carry their own count prefix. The save
            // path is read inline through its creator, with no null flag.
            25 -> ImagePickerConfig(
                ImagePickerMode.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt().let { count ->
                    ArrayList<Image>(count).also {
                        for (i in 0 until count) it.add(
                            Image.CREATOR.createFromParcel(
                                parcel
                            )
                        )
                    }
                }, parcel.readInt().let { count ->
                    ArrayList<Serializable?>(count).also {
                        // readSerializable can return null, so this list can hold null entries.
                        for (i in 0 until count) it.add(parcel.readSerializable())
                    }
                },
                ImagePickerSavePath.CREATOR.createFromParcel(parcel),
                ReturnMode.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
            26 -> ImagePickerSavePath(
                parcel.readString()!!,
                parcel.readInt() != 0
            )
            // ChatId, Email and FormId each take one string, and the cast throws when that string
            // is null.
            27 -> ChatId(parcel.readString() as String)
            28 -> Email(parcel.readString() as String)
            else -> FormId(parcel.readString() as String)
        }
    }

    /**
     * The cast holds because JVM arrays are covariant: an Array<Website> can be seen as
     * Array<Any?>, but storing an element of another type in it throws ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        // Must cover the same kinds as createFromParcel, so that each kind's arrays match the
        // objects it creates.
        return when (kind) {
            0 -> arrayOfNulls<Website>(size)
            1 -> arrayOfNulls<Media>(size)
            2 -> arrayOfNulls<CustomDataEntityHolder>(size)
            3 -> arrayOfNulls<ImmutableCustomDataEntityHolder>(size)
            4 -> arrayOfNulls<ParcelImpl>(size)
            5 -> arrayOfNulls<SSOProfile>(size)
            6 -> arrayOfNulls<MediaBrowserCompat.MediaItem>(size)
            7 -> arrayOfNulls<MediaDescriptionCompat>(size)
            8 -> arrayOfNulls<MediaMetadataCompat>(size)
            9 -> arrayOfNulls<RatingCompat>(size)
            10 -> arrayOfNulls<MediaSessionCompat.QueueItem>(size)
            11 -> arrayOfNulls<MediaSessionCompat.ResultReceiverWrapper>(size)
            12 -> arrayOfNulls<MediaSessionCompat.Token>(size)
            13 -> arrayOfNulls<ParcelableVolumeInfo>(size)
            14 -> arrayOfNulls<PlaybackStateCompat>(size)
            15 -> arrayOfNulls<ResultReceiver>(size)
            16 -> arrayOfNulls<NavBackStackEntryState>(size)
            17 -> arrayOfNulls<CheckableSite>(size)
            18 -> arrayOfNulls<Organization>(size)
            19 -> arrayOfNulls<ActivityResult>(size)
            20 -> arrayOfNulls<IntentSenderRequest>(size)
            21 -> arrayOfNulls<Address>(size)
            22 -> arrayOfNulls<Avatar>(size)
            23 -> arrayOfNulls<NewAccount>(size)
            24 -> arrayOfNulls<TaskDetails>(size)
            25 -> arrayOfNulls<ImagePickerConfig>(size)
            26 -> arrayOfNulls<ImagePickerSavePath>(size)
            27 -> arrayOfNulls<ChatId>(size)
            28 -> arrayOfNulls<Email>(size)
            else -> arrayOfNulls<FormId>(size)
        } as Array<Any?>
    }
}
