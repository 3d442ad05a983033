/*
 * Wraps a GraphQL response map and reads a boolean nested under a key path, after re-serializing
 * the map through Gson into a JSON tree.
 */
package com.melvedor.drarolio.data.models.remote

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class DrarolioGraphQLResponse(
    @SerializedName("data") val data: Map<*, *>,
) {
    fun getSuccessResponse(vararg path: String): Boolean {
        val rawResponse = data
        val gson = Gson()
        val jsonTree: JsonElement = gson.fromJson(
            gson.toJson(rawResponse),
            JsonObject::class.java
        )
        var current: JsonElement? = jsonTree
        for (key in path) {
            val obj = current?.asJsonObject ?: break
            current = obj[key]
        }
        // A missing key or a JSON null yields false. For example, the path ("a", "b") on
        // {"a":{"b":true}} returns true.
        return current?.takeIf { it !is JsonNull }?.asBoolean ?: false
    }
}
