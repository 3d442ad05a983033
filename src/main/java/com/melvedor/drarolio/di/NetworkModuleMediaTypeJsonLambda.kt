/*
 * Builds the JSON UTF-8 OkHttp MediaType anew on each call; toMediaType throws on a malformed
 * string.
 */
package com.melvedor.drarolio.di

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

private object NetworkModuleMediaTypeJsonLambda : Function0<MediaType> {
    override fun invoke(): MediaType {
        return "application/json; charset=utf-8".toMediaType()
    }
}
