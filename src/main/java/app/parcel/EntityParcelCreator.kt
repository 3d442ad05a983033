/*
 * Rebuilds contact entity objects from an Android Parcel, choosing the entity kind by an integer
 * code fixed when the creator is constructed. Codes 0 through 28 each select one entity class, and
 * any other value falls through to TempRawContact, both when allocating arrays and when reading.
 * Each branch reads primitive fields in a fixed sequence: an int flag before optional values, ints
 * for booleans, enum constants stored by name, and count-prefixed lists that hand off to the
 * nested entities' own CREATOR objects on the same parcel. Every read advances the shared parcel
 * position, so the read order in each branch is the wire format itself.
 */
package app.parcel

import android.accounts.Account
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import contacts.core.entities.Address
import contacts.core.entities.AddressEntity
import contacts.core.entities.Email
import contacts.core.entities.EmailEntity
import contacts.core.entities.Event
import contacts.core.entities.EventDate
import contacts.core.entities.EventEntity
import contacts.core.entities.GroupMembership
import contacts.core.entities.Im
import contacts.core.entities.ImEntity
import contacts.core.entities.Name
import contacts.core.entities.NewAddress
import contacts.core.entities.NewBlockedNumber
import contacts.core.entities.NewEmail
import contacts.core.entities.NewEvent
import contacts.core.entities.NewGroup
import contacts.core.entities.NewGroupMembership
import contacts.core.entities.NewIm
import contacts.core.entities.NewName
import contacts.core.entities.NewNickname
import contacts.core.entities.NewNote
import contacts.core.entities.NewOptions
import contacts.core.entities.NewOrganization
import contacts.core.entities.NewPhone
import contacts.core.entities.NewRawContact
import contacts.core.entities.NewRelation
import contacts.core.entities.NewSimContact
import contacts.core.entities.NewSipAddress
import contacts.core.entities.NewWebsite
import contacts.core.entities.Nickname
import contacts.core.entities.Note
import contacts.core.entities.Options
import contacts.core.entities.Organization
import contacts.core.entities.Phone
import contacts.core.entities.PhoneEntity
import contacts.core.entities.Photo
import contacts.core.entities.RawContact
import contacts.core.entities.Relation
import contacts.core.entities.RelationEntity
import contacts.core.entities.SimContact
import contacts.core.entities.SipAddress
import contacts.core.entities.TempRawContact
import contacts.core.entities.Website
import contacts.core.entities.custom.CustomDataEntityHolder
import contacts.core.entities.custom.ImmutableCustomDataEntityHolder

/**
 * One instance serves one entity kind, and type picks the branch in both newArray and
 * createFromParcel, so a code must name the same class in both when either mapping is edited.
 * Example: type 3 allocates NewEmail arrays and reads NewEmail values.
 */
class EntityParcelCreator(val type: Int) : Parcelable.Creator<Any> {

    /**
     * Allocates a null-filled array typed to the selected entity class and returns it as
     * Array<Any?> to satisfy the Creator<Any> signature; size is passed straight through, so a
     * negative size throws from the array allocation.
     */
    override fun newArray(size: Int) = when(type) {
        0 -> arrayOfNulls<Name>(size) as Array<Any?>
        1 -> arrayOfNulls<NewAddress>(size) as Array<Any?>
        2 -> arrayOfNulls<NewBlockedNumber>(size) as Array<Any?>
        3 -> arrayOfNulls<NewEmail>(size) as Array<Any?>
        4 -> arrayOfNulls<NewEvent>(size) as Array<Any?>
        5 -> arrayOfNulls<NewGroup>(size) as Array<Any?>
        6 -> arrayOfNulls<NewGroupMembership>(size) as Array<Any?>
        7 -> arrayOfNulls<NewIm>(size) as Array<Any?>
        8 -> arrayOfNulls<NewName>(size) as Array<Any?>
        9 -> arrayOfNulls<NewNickname>(size) as Array<Any?>
        10 -> arrayOfNulls<NewNote>(size) as Array<Any?>
        11 -> arrayOfNulls<NewOptions>(size) as Array<Any?>
        12 -> arrayOfNulls<NewOrganization>(size) as Array<Any?>
        13 -> arrayOfNulls<NewPhone>(size) as Array<Any?>
        14 -> arrayOfNulls<NewRawContact>(size) as Array<Any?>
        15 -> arrayOfNulls<NewRelation>(size) as Array<Any?>
        16 -> arrayOfNulls<NewSimContact>(size) as Array<Any?>
        17 -> arrayOfNulls<NewSipAddress>(size) as Array<Any?>
        18 -> arrayOfNulls<NewWebsite>(size) as Array<Any?>
        19 -> arrayOfNulls<Nickname>(size) as Array<Any?>
        20 -> arrayOfNulls<Note>(size) as Array<Any?>
        21 -> arrayOfNulls<Options>(size) as Array<Any?>
        22 -> arrayOfNulls<Organization>(size) as Array<Any?>
        23 -> arrayOfNulls<Phone>(size) as Array<Any?>
        24 -> arrayOfNulls<Photo>(size) as Array<Any?>
        25 -> arrayOfNulls<RawContact>(size) as Array<Any?>
        26 -> arrayOfNulls<Relation>(size) as Array<Any?>
        27 -> arrayOfNulls<SimContact>(size) as Array<Any?>
        28 -> arrayOfNulls<SipAddress>(size) as Array<Any?>
        else -> arrayOfNulls<TempRawContact>(size) as Array<Any?>
    }

    /**
     * Reads one entity of the selected kind from the parcel's current position and leaves the
     * position just past it, which lets the list branches call nested creators back to back.
     * Booleans are ints where any non-zero value means true. Enum fields are a presence flag
     * followed by the constant's name: valueOf throws IllegalArgumentException for a name the enum
     * lacks, and a null string after a non-zero flag fails the !! check.
     */
    override fun createFromParcel(parcel: Parcel) = when(type) {
        // Layout is three longs, two int-encoded booleans, nine nullable strings, then a trailing
        // boolean flag; the same long-long-long-boolean-boolean prefix also opens Nickname, Note,
        // Organization, Phone, Photo, Relation and SipAddress.
        0 -> parcel.run {
            Name(
                    readLong(),
                    readLong(),
                    readLong(),
                    readInt() != 0,
                    readInt() != 0,
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readInt() != 0
            )
        }
        1 -> parcel.run {
            // The optional type is a flag and then a name; with flag 0 no name is read, so the
            // next read is already the first of the nine strings. Example: a parcel holding 0 then
            // "x" yields a null type and "x" as the first string field.
            NewAddress(
                    if (readInt() == 0) null else AddressEntity.Type.valueOf(readString()!!),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readInt() != 0
            )
        }
        // Two nullable strings and the trailing boolean, with no optional enum in front.
        2 -> parcel.run {
            NewBlockedNumber(
                    readString(),
                    readString(),
                    readInt() != 0
            )
        }
        3 -> parcel.run {
            NewEmail(
                    if (readInt() == 0) null else EmailEntity.Type.valueOf(readString()!!),
                    readString(),
                    readString(),
                    readInt() != 0
            )
        }
        // The EventDate is read inline through its CREATOR after a non-zero flag rather than
        // through readParcelable, so no class name is stored for it; a zero flag means no date
        // data follows.
        4 -> parcel.run {
            NewEvent(
                    if (readInt() == 0) null else EventEntity.Type.valueOf(readString()!!),
                    readString(),
                    if (readInt() != 0) EventDate.CREATOR.createFromParcel(parcel) else null,
                    readInt() != 0
            )
        }
        // The Account goes through readParcelable with NewGroup's class loader, which stores its
        // own null marker, so no separate presence flag comes before it.
        5 -> parcel.run {
            NewGroup(
                    readString(),
                    readParcelable<Account>(NewGroup::class.java.classLoader),
                    readInt() != 0
            )
        }
        // Nullable long: flag 0 gives null and reads nothing more, otherwise the long follows.
        // Example: ints 1, then long 42, then int 0 give 42 and false.
        6 -> parcel.run {
            NewGroupMembership(
                    if (readInt() == 0) null else readLong(),
                    readInt() != 0
            )
        }
        // Same flag-then-name pattern as the other enum fields, using the ImEntity.Protocol
        // constants.
        7 -> parcel.run {
            NewIm(
                    if (readInt() == 0) null else ImEntity.Protocol.valueOf(readString()!!),
                    readString(),
                    readString(),
                    readInt() != 0
            )
        }
        // Nine nullable strings and the trailing flag; unlike Name there is no long or boolean
        // prefix.
        8 -> parcel.run {
            NewName(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readInt() != 0
            )
        }
        // A single nullable string and the trailing flag; NewNote, NewSipAddress and NewWebsite
        // read the identical layout.
        9 -> parcel.run {
            NewNickname(
                    readString(),
                    readInt() != 0
            )
        }
        10 -> parcel.run {
            NewNote(
                    readString(),
                    readInt() != 0
            )
        }
        // Each nullable boolean takes two ints when present, a presence flag and then the value.
        // The first and third arguments test the flag with opposite conditions but decode the same
        // way: 1 then 0 gives false, and a lone 0 gives null with one int consumed. The Uri
        // between them uses readParcelable and needs no flag.
        11 -> parcel.run {
            NewOptions(
                    if (readInt() == 0) null else readInt() != 0,
                    readParcelable<Uri>(NewOptions::class.java.classLoader),
                    if (readInt() != 0) readInt() != 0 else null,
                    readInt() != 0
            )
        }
        // Seven nullable strings followed by the trailing flag.
        12 -> parcel.run {
            NewOrganization(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readInt() != 0
            )
        }
        // Optional PhoneEntity.Type, then three nullable strings and the trailing flag.
        13 -> parcel.run {
            NewPhone(
                    if (readInt() == 0) null else PhoneEntity.Type.valueOf(readString()!!),
                    readString(),
                    readString(),
                    readString(),
                    readInt() != 0
            )
        }
        // Each list is a count followed by that many entries decoded by the element type's own
        // CREATOR on this same parcel; a count of 0 gives an empty mutable list and reads nothing
        // more, while a negative count makes MutableList throw. Single optional entities use a
        // presence flag instead of a count. Example: 2, two addresses, then 0 gives two addresses
        // and no emails. Photo is read with the same Photo creator that RawContact uses.
        14 -> parcel.run {
            NewRawContact(
                    MutableList(readInt()) { NewAddress.CREATOR.createFromParcel(parcel) },
                    MutableList(readInt()) { NewEmail.CREATOR.createFromParcel(parcel) },
                    MutableList(readInt()) { NewEvent.CREATOR.createFromParcel(parcel) },
                    MutableList(readInt()) { NewGroupMembership.CREATOR.createFromParcel(parcel) },
                    MutableList(readInt()) { NewIm.CREATOR.createFromParcel(parcel) },
                    if (readInt() == 0) null else NewName.CREATOR.createFromParcel(parcel),
                    if (readInt() == 0) null else NewNickname.CREATOR.createFromParcel(parcel),
                    if (readInt() == 0) null else NewNote.CREATOR.createFromParcel(parcel),
                    if (readInt() == 0) null else NewOrganization.CREATOR.createFromParcel(parcel),
                    MutableList(readInt()) { NewPhone.CREATOR.createFromParcel(parcel) },
                    if (readInt() == 0) null else Photo.CREATOR.createFromParcel(parcel),
                    MutableList(readInt()) { NewRelation.CREATOR.createFromParcel(parcel) },
                    if (readInt() == 0) null else NewSipAddress.CREATOR.createFromParcel(parcel),
                    MutableList(readInt()) { NewWebsite.CREATOR.createFromParcel(parcel) },
                    readInt().let { count ->
                        LinkedHashMap<String, CustomDataEntityHolder>(count).apply {
                            // Each entry is a non-null key string and then a holder; LinkedHashMap
                            // keeps parcel order, and a repeated key keeps its first position
                            // while the later holder replaces the value. The count is also the
                            // initial capacity, so a negative count throws before any entry is
                            // read.
                            repeat(count) { put(readString()!!, CustomDataEntityHolder.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    readInt() != 0
            )
        }
        // Optional RelationEntity.Type, then two nullable strings and the trailing flag.
        15 -> parcel.run {
            NewRelation(
                    if (readInt() == 0) null else RelationEntity.Type.valueOf(readString()!!),
                    readString(),
                    readString(),
                    readInt() != 0
            )
        }
        // Two nullable strings and the trailing flag, with no leading long.
        16 -> parcel.run {
            NewSimContact(
                    readString(),
                    readString(),
                    readInt() != 0
            )
        }
        17 -> parcel.run {
            NewSipAddress(
                    readString(),
                    readInt() != 0
            )
        }
        18 -> parcel.run {
            NewWebsite(
                    readString(),
                    readInt() != 0
            )
        }
        // Shared row prefix, then one nullable string and the trailing boolean; Note and
        // SipAddress use the identical layout.
        19 -> parcel.run {
            Nickname(
                    readLong(),
                    readLong(),
                    readLong(),
                    readInt() != 0,
                    readInt() != 0,
                    readString(),
                    readInt() != 0
            )
        }
        20 -> parcel.run {
            Note(
                    readLong(),
                    readLong(),
                    readLong(),
                    readInt() != 0,
                    readInt() != 0,
                    readString(),
                    readInt() != 0
            )
        }
        // Starts with a single long instead of the three-long, two-boolean prefix, then the same
        // two optional booleans and Uri as NewOptions, in the same order.
        21 -> parcel.run {
            Options(
                    readLong(),
                    if (readInt() == 0) null else readInt() != 0,
                    readParcelable<Uri>(Options::class.java.classLoader),
                    if (readInt() != 0) readInt() != 0 else null,
                    readInt() != 0
            )
        }
        // Shared row prefix, then seven nullable strings like NewOrganization, then the trailing
        // flag.
        22 -> parcel.run {
            Organization(
                    readLong(),
                    readLong(),
                    readLong(),
                    readInt() != 0,
                    readInt() != 0,
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readInt() != 0
            )
        }
        // Shared row prefix, then the optional type and three strings, matching NewPhone from that
        // point on.
        23 -> parcel.run {
            Phone(
                    readLong(),
                    readLong(),
                    readLong(),
                    readInt() != 0,
                    readInt() != 0,
                    if (readInt() == 0) null else PhoneEntity.Type.valueOf(readString()!!),
                    readString(),
                    readString(),
                    readString(),
                    readInt() != 0
            )
        }
        // Shared row prefix, then an optional long behind a presence flag and the trailing
        // boolean.
        24 -> parcel.run {
            Photo(
                    readLong(),
                    readLong(),
                    readLong(),
                    readInt() != 0,
                    readInt() != 0,
                    if (readInt() == 0) null else readLong(),
                    readInt() != 0
            )
        }
        // Two leading longs, then the same sequence of lists and optionals as NewRawContact, but
        // decoded with the existing-entity creators, and the custom data map holds
        // ImmutableCustomDataEntityHolder values.
        25 -> parcel.run {
            RawContact(
                    readLong(),
                    readLong(),
                    MutableList(readInt()) { Address.CREATOR.createFromParcel(parcel) },
                    MutableList(readInt()) { Email.CREATOR.createFromParcel(parcel) },
                    MutableList(readInt()) { Event.CREATOR.createFromParcel(parcel) },
                    MutableList(readInt()) { GroupMembership.CREATOR.createFromParcel(parcel) },
                    MutableList(readInt()) { Im.CREATOR.createFromParcel(parcel) },
                    if (readInt() == 0) null else Name.CREATOR.createFromParcel(parcel),
                    if (readInt() == 0) null else Nickname.CREATOR.createFromParcel(parcel),
                    if (readInt() == 0) null else Note.CREATOR.createFromParcel(parcel),
                    if (readInt() == 0) null else Organization.CREATOR.createFromParcel(parcel),
                    MutableList(readInt()) { Phone.CREATOR.createFromParcel(parcel) },
                    if (readInt() == 0) null else Photo.CREATOR.createFromParcel(parcel),
                    MutableList(readInt()) { Relation.CREATOR.createFromParcel(parcel) },
                    if (readInt() == 0) null else SipAddress.CREATOR.createFromParcel(parcel),
                    MutableList(readInt()) { Website.CREATOR.createFromParcel(parcel) },
                    readInt().let { count ->
                        LinkedHashMap<String, ImmutableCustomDataEntityHolder>(count).apply {
                            // Same key-then-holder loop as in the NewRawContact branch, with the
                            // same ordering and duplicate-key behaviour, but building immutable
                            // holders.
                            repeat(count) { put(readString()!!, ImmutableCustomDataEntityHolder.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    readInt() != 0
            )
        }
        // Shared row prefix, then the optional RelationEntity.Type and two strings, matching
        // NewRelation from that point on.
        26 -> parcel.run {
            Relation(
                    readLong(),
                    readLong(),
                    readLong(),
                    readInt() != 0,
                    readInt() != 0,
                    if (readInt() == 0) null else RelationEntity.Type.valueOf(readString()!!),
                    readString(),
                    readString(),
                    readInt() != 0
            )
        }
        // One long, two nullable strings and the trailing flag, with no boolean prefix.
        27 -> parcel.run {
            SimContact(
                    readLong(),
                    readString(),
                    readString(),
                    readInt() != 0
            )
        }
        28 -> parcel.run {
            SipAddress(
                    readLong(),
                    readLong(),
                    readLong(),
                    readInt() != 0,
                    readInt() != 0,
                    readString(),
                    readInt() != 0
            )
        }
        else -> parcel.run {
            // Reached for every type outside 0 to 28, including negative codes; the layout matches
            // RawContact field for field, so only the class that is built differs. Example: type
            // 29 and type -1 both land here.
            TempRawContact(
                    readLong(),
                    readLong(),
                    MutableList(readInt()) { Address.CREATOR.createFromParcel(parcel) },
                    MutableList(readInt()) { Email.CREATOR.createFromParcel(parcel) },
                    MutableList(readInt()) { Event.CREATOR.createFromParcel(parcel) },
                    MutableList(readInt()) { GroupMembership.CREATOR.createFromParcel(parcel) },
                    MutableList(readInt()) { Im.CREATOR.createFromParcel(parcel) },
                    if (readInt() == 0) null else Name.CREATOR.createFromParcel(parcel),
                    if (readInt() == 0) null else Nickname.CREATOR.createFromParcel(parcel),
                    if (readInt() == 0) null else Note.CREATOR.createFromParcel(parcel),
                    if (readInt() == 0) null else Organization.CREATOR.createFromParcel(parcel),
                    MutableList(readInt()) { Phone.CREATOR.createFromParcel(parcel) },
                    if (readInt() == 0) null else Photo.CREATOR.createFromParcel(parcel),
                    MutableList(readInt()) { Relation.CREATOR.createFromParcel(parcel) },
                    if (readInt() == 0) null else SipAddress.CREATOR.createFromParcel(parcel),
                    MutableList(readInt()) { Website.CREATOR.createFromParcel(parcel) },
                    readInt().let { count ->
                        LinkedHashMap<String, ImmutableCustomDataEntityHolder>(count).apply {
                            // Same immutable-holder loop as the RawContact branch: a negative
                            // count throws, and a repeated key keeps its first position and the
                            // last holder.
                            repeat(count) { put(readString()!!, ImmutableCustomDataEntityHolder.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    readInt() != 0
            )
        }
    }
}
