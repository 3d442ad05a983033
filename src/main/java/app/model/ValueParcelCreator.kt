package app.model

import android.os.Parcel
import android.os.Parcelable
import com.esafirm.imagepicker.features.ImagePickerSavePath
import com.esafirm.imagepicker.features.ReturnMode
import com.esafirm.imagepicker.features.cameraonly.CameraOnlyConfig
import com.esafirm.imagepicker.model.Image
import com.melvedor.drarolio.common.MessageId
import com.melvedor.drarolio.common.PhoneNumber
import com.melvedor.drarolio.common.RoleId
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.common.models.VerifiedAddress
import com.melvedor.drarolio.common.types.AddressLabel
import com.melvedor.drarolio.common.types.ChallengeId
import com.melvedor.drarolio.common.types.DepartmentId
import com.melvedor.drarolio.common.types.OrganizationId
import com.melvedor.drarolio.common.types.Otp
import com.melvedor.drarolio.common.types.Token
import com.melvedor.drarolio.users.models.Address

/**
 * kind picks the type this creator builds. createFromParcel and newArray must map each kind to the
 * same type, and any kind outside 0..11 builds a Token.
 */
class ValueParcelCreator(
    private val kind: Int
) : Parcelable.Creator<Any> {

    /**
     * Creates an object from a Parcel based on the value of [kind].
     *
     * @param parcel The Parcel to read the object data from.
     * @return An instance of one of the handled classes.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        0 -> MessageId(parcel)
        // Both strings are read in the order they were written and may be null.
        1 -> PhoneNumber(parcel.readString(), parcel.readString())
        2 -> RoleId(parcel)
        3 -> UserId(parcel.readString()!!)
        // This reads the save path, then the ReturnMode name, then an int that is true when
        // nonzero. An unknown mode name makes valueOf throw IllegalArgumentException.
        4 -> with(parcel) {
            CameraOnlyConfig(
                ImagePickerSavePath.CREATOR.createFromParcel(this),
                ReturnMode.valueOf(readString()!!),
                readInt() != 0
            )
        }

        5 -> with(parcel) {
            // The address data must come before the challenge id in the parcel.
            VerifiedAddress(
                address = Address.CREATOR.createFromParcel(this),
                challengeId = ChallengeId.CREATOR.createFromParcel(this)
            )
        }

        // This reads a long and then two strings. A null string throws NullPointerException
        // through the assertion.
        6 -> Image(parcel.readLong(), parcel.readString()!!, parcel.readString()!!)
        7 -> AddressLabel(parcel.readString()!!)
        8 -> ChallengeId(parcel.readString()!!)
        9 -> DepartmentId(parcel)
        10 -> OrganizationId(parcel)
        11 -> Otp(parcel.readString()!!)
        else -> Token(parcel.readString()!!)
    }

    /**
     * Creates an array of the type matching [kind], filled with nulls.
     *
     * @param size The size of the array to create.
     * @return An array of the matching type, with [size] nulls.
     */
    override fun newArray(size: Int): Array<out Any?> = when (kind) {
        // Each kind gets an array of its own type, matching the type createFromParcel returns for
        // that kind.
        0 -> arrayOfNulls<MessageId?>(size)
        1 -> arrayOfNulls<PhoneNumber?>(size)
        2 -> arrayOfNulls<RoleId?>(size)
        3 -> arrayOfNulls<UserId?>(size)
        4 -> arrayOfNulls<CameraOnlyConfig?>(size)
        5 -> arrayOfNulls<VerifiedAddress?>(size)
        6 -> arrayOfNulls<Image?>(size)
        7 -> arrayOfNulls<AddressLabel?>(size)
        8 -> arrayOfNulls<ChallengeId?>(size)
        9 -> arrayOfNulls<DepartmentId?>(size)
        10 -> arrayOfNulls<OrganizationId?>(size)
        11 -> arrayOfNulls<Otp?>(size)
        else -> arrayOfNulls<Token?>(size)
    }
}
