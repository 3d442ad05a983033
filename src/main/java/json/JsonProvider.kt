package json

import app.util.CommonUtils
import kotlinx.serialization.json.Json

/**
 * The shared lenient decoder for error bodies, created on first use.
 */
object JsonProvider {
    private val json: Json by lazy { CommonUtils.createJsonConfiguration() }

    fun get(): Json = json
}
