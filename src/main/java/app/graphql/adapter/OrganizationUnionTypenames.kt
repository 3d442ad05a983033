/*
 * Adds getter-only extension properties with no backing field. Each one reads another property of
 * the same object on every access, giving each listed class a second spelling of its type name
 * among __typename, typename and typeName. Kotlin resolves a member before an extension of the
 * same name, so these names take effect only where the class has no such member. All are public
 * except those marked internal, which code outside this module cannot see.
 */
package app.graphql.adapter

import app.graphql.model.AccessForbiddenNote
import app.graphql.model.AddressMutationUpdateAddress
import app.graphql.model.AddressMutationUpdateAddress2
import app.graphql.model.AsyncResponseMessagesDelivered
import app.graphql.model.CreatedByUser
import app.graphql.model.DuplicateAddressesUpdateAddressPreference
import app.graphql.model.EditedByUser
import app.graphql.model.ErrorMessageNotFoundMessagesDelivered
import app.graphql.model.ErrorNotMemberOfChatMessagesDelivered
import app.graphql.model.ErrorNotMemberOfChatMessagesRead
import app.graphql.model.ErrorUserNotFoundErrorMember
import app.graphql.model.ExceedMaxWordCountErrorUpdate
import app.graphql.model.GeneralUserNodeOrganizationMemberCreatedBy2
import app.graphql.model.GeneralUserNodeOrganizationMemberEditedBy2
import app.graphql.model.GeneralUserNodePublicUserEditedBy4
import app.graphql.model.InvalidAddressCountUpdateAddressPreference
import app.graphql.model.NoteDeletedErrorNote
import app.graphql.model.NoteNotFoundErrorNote
import app.graphql.model.NoteNotFoundErrorNote2
import app.graphql.model.OrganizationalUnitNotFoundErrorOrganizationalUnit
import app.graphql.model.OtherAlternateContact4
import app.graphql.model.OtherCreatedBy2
import app.graphql.model.OtherCreatedBy3
import app.graphql.model.OtherCreatedBy4
import app.graphql.model.OtherCreatedBy5
import app.graphql.model.OtherCreatedBy6
import app.graphql.model.OtherEditedBy2
import app.graphql.model.OtherEditedBy3
import app.graphql.model.OtherEditedBy5
import app.graphql.model.OtherEditedBy6
import app.graphql.model.OtherErrorOrganizationalUnit7
import app.graphql.model.OtherNote
import app.graphql.model.OtherNote2
import app.graphql.model.OtherOrganizationalUnit2
import app.graphql.model.OtherOrganizationalUnitResult
import app.graphql.model.OtherUpdate
import app.graphql.model.OtherUpdate2
import app.graphql.model.OtherUpdateAccess
import app.graphql.model.ProfileDateField3
import app.graphql.model.ProfileFieldUpdate
import app.graphql.model.ProfileLinkField3
import app.graphql.model.ProfileNoteMutationNote
import app.graphql.model.ProfileNoteUpdate
import app.graphql.model.SelfMemberMutation2
import app.graphql.model.UnverifiedAddressUpdateAddressPreference
import app.graphql.model.UpdateAddressNotFoundError
import app.graphql.model.UpdateAddressOther

// OrganizationUnionAdapter's writers read each variant's __typename under one spelling
// (typename, __typename or typeName); these give the variants whose generated class spells its
// property differently the name the writer uses.

val AccessForbiddenNote.`__typename`: String get() = typename
/**
 * These two address-update classes read typeName, so __typename here maps onto that camel-case
 * property.
 */
val AddressMutationUpdateAddress.`__typename`: String get() = typeName
val AddressMutationUpdateAddress2.`__typename`: String get() = typeName
/**
 * This one goes the other way and exposes __typename under typeName.
 */
val AsyncResponseMessagesDelivered.typeName: String get() = `__typename`
/**
 * Most entries from here on expose __typename under the lowercase name typename.
 */
val CreatedByUser.typename: String get() = `__typename`
val DuplicateAddressesUpdateAddressPreference.typename: String get() = `__typename`
val EditedByUser.typename: String get() = `__typename`
val ErrorMessageNotFoundMessagesDelivered.typename: String get() = `__typename`
val ErrorNotMemberOfChatMessagesDelivered.typename: String get() = `__typename`
/**
 * internal keeps this accessor inside the module; a caller in another module gets no typename on
 * ErrorNotMemberOfChatMessagesRead from this file.
 */
internal val ErrorNotMemberOfChatMessagesRead.typename: String get() = `__typename`
val ErrorUserNotFoundErrorMember.typename: String get() = `__typename`
internal val ExceedMaxWordCountErrorUpdate.typename: String get() = `__typename`
internal val GeneralUserNodeOrganizationMemberCreatedBy2.typename: String get() = `__typename`
internal val GeneralUserNodeOrganizationMemberEditedBy2.typename: String get() = `__typename`
val GeneralUserNodePublicUserEditedBy4.typename: String get() = `__typename`
val InvalidAddressCountUpdateAddressPreference.typename: String get() = `__typename`
val NoteDeletedErrorNote.typename: String get() = `__typename`
val NoteNotFoundErrorNote.typename: String get() = `__typename`
/**
 * NoteNotFoundErrorNote2 reads typename, while NoteNotFoundErrorNote above reads __typename, so
 * the two note errors map in opposite directions.
 */
val NoteNotFoundErrorNote2.`__typename`: String get() = typename
val OrganizationalUnitNotFoundErrorOrganizationalUnit.typename: String get() = `__typename`
val OtherAlternateContact4.typename: String get() = `__typename`
/**
 * OtherCreatedBy2 reads __typename and OtherCreatedBy3 reads typeName, so renaming either class's
 * property affects only its own line here.
 */
val OtherCreatedBy2.typeName: String get() = `__typename`
val OtherCreatedBy3.`__typename`: String get() = typeName
val OtherCreatedBy4.typename: String get() = `__typename`
val OtherCreatedBy5.typename: String get() = `__typename`
val OtherCreatedBy6.typename: String get() = `__typename`
val OtherEditedBy2.typeName: String get() = `__typename`
val OtherEditedBy3.`__typename`: String get() = typeName
val OtherEditedBy5.typename: String get() = `__typename`
val OtherEditedBy6.typename: String get() = `__typename`
val OtherErrorOrganizationalUnit7.typename: String get() = `__typename`
val OtherNote.typename: String get() = `__typename`
val OtherNote2.`__typename`: String get() = typename
val OtherOrganizationalUnit2.typename: String get() = `__typename`
val OtherOrganizationalUnitResult.typename: String get() = `__typename`
/**
 * Like the four other internal entries, this alias of __typename on OtherUpdate is visible only
 * inside the module.
 */
internal val OtherUpdate.typename: String get() = `__typename`
val OtherUpdate2.typename: String get() = `__typename`
val OtherUpdateAccess.`__typename`: String get() = typename
val ProfileDateField3.typename: String get() = `__typename`
val ProfileFieldUpdate.typename: String get() = `__typename`
val ProfileLinkField3.typename: String get() = `__typename`
val ProfileNoteMutationNote.`__typename`: String get() = typename
val ProfileNoteUpdate.typename: String get() = `__typename`
val UnverifiedAddressUpdateAddressPreference.typename: String get() = `__typename`
/**
 * UpdateAddressNotFoundError and UpdateAddressOther both read typename, so both address-update
 * variants answer to __typename in the same way.
 */
val UpdateAddressNotFoundError.`__typename`: String get() = typename
val UpdateAddressOther.`__typename`: String get() = typename
/**
 * SelfMemberMutation2 follows the common direction and exposes __typename as typename.
 */
val SelfMemberMutation2.typename: String get() = `__typename`
