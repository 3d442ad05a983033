package app.network

import api.envelope.serializers.ResponseEnvelope
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Reads and writes the bodies of the REST calls with Gson. A call marked with [ResponseEnvelope]
 * gets the payload from under the named member, e.g. {"response": {...}}; any other call reads the
 * body as it is.
 */
class EnvelopeConverterFactory(private val gson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val envelope = annotations.filterIsInstance<ResponseEnvelope>().firstOrNull()?.value
        return Converter<ResponseBody, Any?> { body ->
            body.use {
                val tree: JsonElement = JsonParser.parseReader(it.charStream())
                val payload = if (envelope != null && tree.isJsonObject) tree.asJsonObject.get(envelope) else tree
                gson.fromJson<Any?>(payload, type)
            }
        }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> = Converter<Any?, RequestBody> { value ->
        gson.toJson(value, type).toRequestBody(JSON_MEDIA_TYPE)
    }

    private companion object {
        val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
    }
}
