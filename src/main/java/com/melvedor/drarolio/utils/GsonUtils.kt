/*
 * Reified Gson extensions that parse a string, a reader or a parsed JSON tree into T, each passing
 * T's full generic type to Gson's matching overload.
 */
@file:JvmName("GsonUtils")

package com.melvedor.drarolio.utils

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.io.Reader

inline fun <reified T> Gson.fromJson(json: String): T? {
    // The anonymous TypeToken subclass keeps T's type arguments past erasure, so List<Foo> parses
    // to Foo elements.
    return fromJson(json, object : TypeToken<T>() {}.type)
}

inline fun <reified T> Gson.fromJson(reader: Reader): T? {
    return fromJson(reader, object : TypeToken<T>() {}.type)
}

inline fun <reified T> Gson.fromJson(jsonTree: JsonElement): T? {
    return fromJson(jsonTree, object : TypeToken<T>() {}.type)
}
