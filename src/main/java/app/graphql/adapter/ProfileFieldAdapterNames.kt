package app.graphql.adapter

import app.graphql.model.ProfileField3
import app.graphql.model.ProfileLinkValidationRules
import app.graphql.model.RegexValidationRules6
import app.graphql.model.ValidationRules14
import app.graphql.model.ValidationRules16
import app.graphql.model.ValidationRules17
import app.graphql.model.ValidationRulesInfo2
import app.graphql.model.ValidationRulesOptional
import app.graphql.model.ValidationRulesRef
import app.graphql.scalar.AddressLabelAdapters
import app.graphql.scalar.PhoneNumberAdapter
import com.apollographql.apollo3.api.Adapter
import com.melvedor.drarolio.common.PhoneNumber

// The names under which the hub adapters (ProfileFieldAdapter2, OrganizationUnionAdapter) reach the
// profile-field readers. R8 merged each field type's response names with its validation-rules
// adapter into one class, so XFieldAdapter.RESPONSE_NAMES is the field's key list and
// XFieldAdapter.obj() reads and writes the field's rules.

/** An object adapter under the lowercase name OrganizationUnionAdapter uses (AdapterInstance.kt has INSTANCE). */
val <A : Adapter<*>> A.instance: A
    get() = this

object ProfileTextFieldAdapter : Adapter<ValidationRulesInfo2> by RegexMatchAdapter2 {
    val RESPONSE_NAMES: List<String> = ProfileTextFieldKeys.RESPONSE_NAMES
}

object ProfileEmailFieldAdapter : Adapter<ValidationRulesRef> by RegexConstraintAdapter {
    val RESPONSE_NAMES: List<String> = ProfileEmailFieldKeys.RESPONSE_NAMES
}

object ProfilePhoneFieldAdapter : Adapter<ValidationRules17> by RegexRuleAdapter4 {
    val RESPONSE_NAMES: List<String> = ProfilePhoneFieldKeys.RESPONSE_NAMES
}

object ProfileNumericFieldAdapter : Adapter<ValidationRules16> by RegexTextAdapter {
    val RESPONSE_NAMES: List<String> = ProfileNumericFieldKeys.RESPONSE_NAMES
}

object ProfileLinkFieldAdapter : Adapter<ProfileLinkValidationRules> by RegexMatcherAdapter {
    val RESPONSE_NAMES: List<String> = ProfileLinkFieldKeys.RESPONSE_NAMES
}

object ProfileDateFieldAdapter : Adapter<RegexValidationRules6> by DateValidationRulesAdapter {
    val RESPONSE_NAMES: List<String> = ProfileDateFieldKeys.RESPONSE_NAMES
}

object ProfileDropdownFieldAdapter : Adapter<ValidationRules14> by DropdownValidationRulesAdapter {
    val RESPONSE_NAMES: List<String> = ProfileDropdownFieldKeys.RESPONSE_NAMES
}

object OtherFieldAdapter : Adapter<ValidationRulesOptional> by RegexRuleAdapter {
    val RESPONSE_NAMES: List<String> = OtherFieldKeys.RESPONSE_NAMES
}

/** The rules adapters of ProfileFieldAdapter2's field reader (index 13), one per field type. */
typealias TextValidationRulesAdapter = RegexMatchAdapter2
typealias EmailValidationRulesAdapter = RegexConstraintAdapter
typealias PhoneValidationRulesAdapter = RegexRuleAdapter4
typealias NumericValidationRulesAdapter = RegexTextAdapter
typealias LinkValidationRulesAdapter = RegexMatcherAdapter
typealias OtherValidationRulesAdapter = RegexRuleAdapter

/** The rules adapters of the field writer, for the app.graphql.model field classes. */
typealias PhoneFieldValidationRulesAdapter = RegexFilterNodeAdapter
typealias TextFieldValidationRulesAdapter = RegexRuleAdapter2
typealias DropdownFieldValidationRulesAdapter = DropdownValidationRulesAdapter
typealias EmailFieldValidationRulesAdapter = ProfileEmailValidationRulesAdapter
typealias NumericFieldValidationRulesAdapter = RegexFilterAdapter3
typealias LinkFieldValidationRulesAdapter = RegexAdapter3
typealias DateFieldValidationRulesAdapter = DateValidationRulesAdapter
typealias OtherFieldValidationRulesAdapter = RegexValidatorAdapter

/** The same rules adapters under OrganizationUnionAdapter's names. */
typealias ProfileDateValidationRulesAdapter = DateValidationRulesAdapter
typealias ProfileDropdownValidationRulesAdapter = DropdownValidationRulesAdapter
typealias ProfileLinkValidationRulesAdapter = RegexMatcherAdapter
typealias ProfileNumericValidationRulesAdapter = RegexValueAdapter
typealias ProfilePhoneValidationRulesAdapter = RegexFilterNodeAdapter
typealias ProfileTextValidationRulesAdapter = RegexRuleAdapter2

/** The phone-number scalar adapter under the names the hubs give it on AddressLabelAdapters. */
val AddressLabelAdapters.PhoneNumberAdapter: Adapter<PhoneNumber>
    @JvmName("phoneNumberAdapterObject") get() = app.graphql.scalar.PhoneNumberAdapter

val AddressLabelAdapters.phoneNumberAdapter: Adapter<PhoneNumber>
    get() = PhoneNumberAdapter

val AddressLabelAdapters.labelAdapter: Adapter<PhoneNumber>
    get() = PhoneNumberAdapter

/** A profile field's flags under the short names some writer branches use. */
val ProfileField3.synced: Boolean
    get() = isSynced

val ProfileField3.editable: Boolean
    get() = isEditable

val ProfileField3.removable: Boolean
    get() = isRemovable

val ProfileField3.required: Boolean
    get() = isRequired

/** The date and dropdown field classes of app.graphql.model under the names the field writer uses. */
typealias ProfileDateField = app.graphql.model.ProfileDateFieldField
typealias ProfileDropdownField = app.graphql.model.ProfileDropdownFieldField

/** A site (SiteFields) and its reader, under the names the hub's organizational-unit reader uses. */
typealias SiteAdapter2 = app.graphql.model.Site

val SiteAdapter: Adapter<app.graphql.model.Site>
    get() = OrganizationSitesAdapters.SiteAdapter

/** More rules adapters and union types under the names ProfileFieldAdapter2's writers use. */
typealias RegexAdapter5 = ValidationRulesData2Adapter
typealias RegexValueAdapter2 = ProfileEmailValidationRulesAdapter
typealias OtherFieldRulesAdapter = RegexValidatorAdapter
typealias WorkStatusAdapter = WorkStatusWithAlternateContactAdapter
typealias AlternateContact3 = app.graphql.model.AlternateContactReferenceable

/**
 * ToStringHelper's visibility writer under the name ProfileFieldAdapter2's field writer calls it by
 * (it imports ToStringHelper as AddressBaseSelections): the value, then the name of the next key.
 */
fun support.ToStringHelper.writeVisibility(
    value: com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility,
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    nextName: String,
) = writeEnumValue(value, writer, nextName)

/** The Date scalar's adapter under the other names the hubs give it on DateAdapters. */
val scalars.DateAdapters.DATE: Adapter<kotlinx.datetime.LocalDate>
    get() = date

val scalars.DateAdapters.DateAdapter: Adapter<kotlinx.datetime.LocalDate>
    get() = date
