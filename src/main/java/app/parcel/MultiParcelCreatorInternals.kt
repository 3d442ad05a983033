/*
 * Turns parcel bytes back into objects of library classes, chosen by an integer kind, and makes
 * typed arrays for those same kinds. createFromParcel reads each kind's fields in a fixed order,
 * and newArray returns a null-filled array whose element class matches that kind. Both methods
 * handle the same set of kinds. Any other kind, such as 1, 5, 17, 18 or 21 to 24, goes to a new
 * MultiParcelCreator(kind), so the two objects together cover every kind.
 */
package app.parcel

import android.media.MediaDescription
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

import contacts.core.entities.Website
import contacts.core.entities.custom.CustomDataCountRestriction
import contacts.core.entities.custom.CustomDataEntityHolder
import contacts.core.entities.custom.ImmutableCustomDataEntityHolder

import java.io.Serializable
import java.util.ArrayList

/**
 * The library kinds of [MultiParcelCreator]: the parcels of the image picker, contacts, media session,
 * navigation and activity-result classes, read through constructors those libraries keep to
 * themselves. [MultiParcelCreator] reads the app kinds; these stand here as they were.
 */
object MultiParcelCreatorInternals {
    /**
     * Kotlin evaluates constructor arguments left to right, so the order of the arguments is the
     * order of the reads. Each kind must consume exactly the fields its writer put in the parcel,
     * or every later read shifts onto the wrong bytes.
     */
    fun createFromParcel(kind: Int, parcel: Parcel): Any {
        // The when is exhaustive through its else branch, so this method never returns null. It
        // throws only when a read, a !! or a valueOf fails.
        return when (kind) {
            // The layout is three longs, two int flags, a string and one more int flag. Any
            // non-zero int reads as true, so 2 counts as true just like 1. A null string throws
            // NullPointerException at the !!.
            0 -> Website(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
            // The element count comes first. Zero gives an empty list, and a negative count makes
            // the ArrayList constructor throw IllegalArgumentException before any element is read.
            2 -> CustomDataEntityHolder(
                parcel.readInt().let { count ->
                    ArrayList<Parcelable>(count).also {
                        // A count of 3 reads three Parcelables in a row. Each of them may come
                        // back null and is stored as it is.
                        for (i in 0 until count) {
                            // The class loader comes from CustomDataEntityHolder, so element
                            // classes must be reachable from that loader.
                            it.add(parcel.readParcelable(CustomDataEntityHolder::class.java.classLoader))
                        }
                    }
                },
                CustomDataCountRestriction.valueOf(parcel.readString()!!),
                parcel.readInt() != 0
            )
            // The layout is the same as kind 2, a counted Parcelable list, a restriction name and
            // a flag, but the elements load through this class's loader.
            3 -> ImmutableCustomDataEntityHolder(
                parcel.readInt().let { count ->
                    ArrayList<Parcelable>(count).also {
                        for (i in 0 until count) {
                            // An element of a class that cannot be loaded makes the whole read
                            // fail and leaves the parcel position mid-list.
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
            // The classes from here down to kind 20 read the parcel at its current position
            // through their own parcel constructors.
            4 -> ParcelImpl(parcel)
            6 -> MediaBrowserCompat.MediaItem(parcel)
            // The bytes are read in the framework MediaDescription layout and then converted.
            7 -> MediaDescriptionCompat.fromMediaDescription(MediaDescription.CREATOR.createFromParcel(parcel))
            8 -> MediaMetadataCompat(parcel)
            // The layout is an int followed by a float, with no flag or header before them.
            9 -> RatingCompat(parcel.readInt(), parcel.readFloat())
            10 -> MediaSessionCompat.QueueItem(parcel)
            11 -> MediaSessionCompat.ResultReceiverWrapper(parcel)
            // A null class loader makes the read fall back to the default class loader.
            12 -> MediaSessionCompat.Token(parcel.readParcelable<Parcelable>(null))
            13 -> ParcelableVolumeInfo(parcel)
            14 -> PlaybackStateCompat(parcel)
            15 -> ResultReceiver(parcel)
            16 -> NavBackStackEntryState(parcel)
            19 -> ActivityResult(parcel)
            20 -> IntentSenderRequest(parcel)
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
                        // Each Image is read inline through its creator, with no null flag per
                        // element, so the writer must not write a null entry.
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
            else -> MultiParcelCreator(kind).createFromParcel(parcel)
        }
    }

    /**
     * The unchecked cast works because JVM arrays are covariant. The array keeps its kind's
     * element class at run time, so storing an object of another class throws ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    fun newArray(kind: Int, size: Int): Array<Any?> {
        // A negative size throws NegativeArraySizeException. Zero gives an empty array.
        return when (kind) {
            0 -> arrayOfNulls<Website>(size)
            2 -> arrayOfNulls<CustomDataEntityHolder>(size)
            3 -> arrayOfNulls<ImmutableCustomDataEntityHolder>(size)
            4 -> arrayOfNulls<ParcelImpl>(size)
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
            19 -> arrayOfNulls<ActivityResult>(size)
            20 -> arrayOfNulls<IntentSenderRequest>(size)
            25 -> arrayOfNulls<ImagePickerConfig>(size)
            // These cases match createFromParcel's one for one, so a kind added to one method
            // needs a case in the other.
            26 -> arrayOfNulls<ImagePickerSavePath>(size)
            else -> MultiParcelCreator(kind).newArray(size)
        } as Array<Any?>
    }
}
