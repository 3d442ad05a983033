package app.graphql.adapter

import app.graphql.model.FieldValidationRules
import app.graphql.model.ValidationRules
import app.graphql.model.ValidationRules11
import app.graphql.model.ValidationRules12
import app.graphql.model.ValidationRules9
import app.graphql.model.ValidationRulesPattern
import app.graphql.model.RegexValidationRules2
import app.graphql.model.ValidationRulesWithRegex3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

// OrganizationUnionAdapter's profile-field writer (writeProfileField), like ProfileFieldAdapter2's,
// hands each field's labelOptions and validationRules to the adapters of generated classes of the
// same shape: a label list holds strings, and every validationRules class is its __typename and regex.

/** Reads Me through UserAdapter2, the name index 1 reads it by. */
typealias UserAdapter1 = UserAdapter2

/** The validationRules writer of a text field (ValidationRulesWithRegex3), under the name the writer uses. */
typealias SectionHeaderBindingBase = RegexValidationAdapter

/**
 * Writes a list of labels or options that a model keeps under a looser element type (an untyped
 * ArrayList, List<Any>, List<String?>); the document reads them with StringAdapter.list(), so its
 * elements are strings.
 */
@JvmName("writeListAsStringList")
fun Adapter<List<String>>.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: List<*>) =
  toJson(writer, customScalarAdapters, value.map { it as String })

@JvmName("writeValidationRules12AsValidationRulesPattern")
fun Adapter<ValidationRulesPattern>.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidationRules12) =
  toJson(writer, customScalarAdapters, ValidationRulesPattern(value.__typename, value.regex))

@JvmName("writeValidationRules11AsValidationRulesWithRegex3")
fun Adapter<ValidationRulesWithRegex3>.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidationRules11) =
  toJson(writer, customScalarAdapters, ValidationRulesWithRegex3(value.__typename, value.regex))

@JvmName("writeValidationRules9AsRegexValidationRules2")
fun Adapter<RegexValidationRules2>.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidationRules9) =
  toJson(writer, customScalarAdapters, RegexValidationRules2(value.typename, value.regex))

@JvmName("writeFieldValidationRulesAsValidationRules")
fun Adapter<ValidationRules>.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FieldValidationRules) =
  toJson(writer, customScalarAdapters, ValidationRules(value.typename, value.regex))
