/*
 * Apollo JSON adapter whose shape depends on the type code. VENDOR (0) reads and writes SSOVendor
 * enum values as their raw strings. PROFILE (any other code) writes AccountName input objects as a
 * JSON object body. Reading works only for vendors; the profile form throws from fromJson.
 */
package renleVia

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvedor.drarolio.api.v2.public_.type.SSOVendor
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import types.AccountName
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

// Type 0 adapts SSOVendor values; any other type writes AccountName input objects.
class SsoVendorAdapter(private val type: Int) :
    Adapter<Any> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any
    ) {
        if(type == 0) {
            writer.value((value as SSOVendor).rawValue)

        } else {
            // firstName and lastName are always written, both as non-null strings.
            value as AccountName
            writer.name("firstName")
            StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
            writer.name("lastName")
            StringAdapter.toJson(writer, customScalarAdapters, value.lastName)

            val profileRole = value.role
            // The role key is written only when role is an Optional.Present. Otherwise it is left out entirely.
            if (profileRole is Optional.Present) {
                writer.name("role")
                // The present adapter unwraps the Optional.Present value, and the role inside it
                // may be written as JSON null.
                NullableStringAdapter.present().toJson(writer, customScalarAdapters, profileRole)
            }
        }
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Any {
        when(type) {
            0 -> {
                // nextString returns null for a JSON null, and the !! then throws
                // NullPointerException.
                val string = reader.nextString()!!
                // A raw string that matches no constant maps to UNKNOWN__ instead of failing.
                return SSOVendor.values().find { it.rawValue == string } ?: SSOVendor.UNKNOWN__

            }
            else -> {
                throw IllegalStateException("Input type used in output position")

            }
        }
    }



    companion object {
        @JvmField
        val VENDOR = SsoVendorAdapter(0)

        @JvmField
        val PROFILE = SsoVendorAdapter(1)
    }
}
