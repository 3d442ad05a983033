package app.graphql.adapter

import app.graphql.model.ProfileFieldValidationRules
import app.graphql.model.RegexValidationRules6
import app.graphql.model.ValidationRules2
import app.graphql.model.ValidationRules3
import app.graphql.model.ValidationRulesWithRegexData
import app.graphql.model.ValidationRules
import app.graphql.model.ValidationRules14
import app.graphql.model.ValidationRules4
import app.graphql.model.ValidationRules5
import app.graphql.model.ValidationRules7
import app.graphql.model.ValidationRules9
import app.graphql.model.ValidationRulesData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

// ProfileFieldAdapter2's field writers hand each field's validationRules to the rules adapter of
// another generated class of the same shape (see OrganizationUnionWriters.kt): every validationRules
// class is its __typename and regex.

@JvmName("writeValidationRules14AsValidationRules")
fun Adapter<ValidationRules>.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidationRules14) =
  toJson(writer, customScalarAdapters, ValidationRules(value.typename, value.regex))

@JvmName("writeValidationRules9AsValidationRules")
fun Adapter<ValidationRules>.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidationRules9) =
  toJson(writer, customScalarAdapters, ValidationRules(value.typename, value.regex))

@JvmName("writeValidationRules5AsValidationRulesData")
fun Adapter<ValidationRulesData>.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidationRules5) =
  toJson(writer, customScalarAdapters, ValidationRulesData(value.typename, value.regex))

@JvmName("writeValidationRules9AsValidationRulesData")
fun Adapter<ValidationRulesData>.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidationRules9) =
  toJson(writer, customScalarAdapters, ValidationRulesData(value.typename, value.regex))

@JvmName("writeValidationRules4AsValidationRules7")
fun Adapter<ValidationRules7>.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidationRules4) =
  toJson(writer, customScalarAdapters, ValidationRules7(value.typeName, value.regex))

@JvmName("writeProfileFieldValidationRulesAsValidationRules5")
fun Adapter<ValidationRules5>.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFieldValidationRules) =
  toJson(writer, customScalarAdapters, ValidationRules5(value.typename, value.regex))

@JvmName("writeValidationRules14AsValidationRules3")
fun Adapter<ValidationRules3>.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidationRules14) =
  toJson(writer, customScalarAdapters, ValidationRules3(value.typename, value.regex))

@JvmName("writeValidationRulesWithRegexDataAsValidationRules")
fun Adapter<ValidationRules>.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidationRulesWithRegexData) =
  toJson(writer, customScalarAdapters, ValidationRules(value.typeName, value.regex))

@JvmName("writeRegexValidationRules6AsValidationRules2")
fun Adapter<ValidationRules2>.toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegexValidationRules6) =
  toJson(writer, customScalarAdapters, ValidationRules2(value.__typename, value.regex))

/**
 * A flag of a profile field read by the hub's catch-all field reader, unboxed. R8 outlined the null
 * checks of two flags read one after the other into this call: both must have been read, and the
 * first is returned.
 */
fun E.a_2.C(value: Boolean?, next: Boolean?): Boolean {
  checkNotNull(next)
  return checkNotNull(value)
}
