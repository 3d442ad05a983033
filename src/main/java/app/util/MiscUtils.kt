/*
 * Holds unrelated static helpers on a companion object, marked JvmStatic so Java callers reach
 * them as plain static methods. The helpers cover array widening, fragment back-press and
 * child-result wiring, authenticator bitmask checks, mapping a server error body to
 * DrarolioAPIError, Gson parsing, tooltips, hex encoding and class lookup. No state is shared
 * between them. The only call chains are the alias methods forwarding under a second name and
 * parseString delegating to parseReader.
 */
package app.util

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.apierror.ApiErrorMap
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.Strictness
import com.google.gson.internal.Streams
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.MalformedJsonException
import com.melvedor.drarolio.api.DrarolioAPIError
import java.io.IOException
import java.io.Serializable
import java.io.StringReader

/**
 * The class is abstract and has only a companion, so it is never instantiated; callers use the
 * static members.
 */
abstract class MiscUtils {

    companion object {
        @JvmStatic
        fun toLongArray(value: Serializable?): LongArray? {
            // An IntArray is widened element by element into a new array, so [1, -2] becomes [1L,
            // -2L]. A LongArray is returned as the same instance, and null or any other
            // Serializable gives null.
            if (value is IntArray) {
                val result = LongArray(value.size)
                for (i in value.indices) {
                    result[i] = value[i].toLong()
                }
                return result
            }
            if (value is LongArray) {
                return value
            }
            return null
        }

        @JvmStatic
        fun Fragment.backPressedDispatcher() = requireActivity().onBackPressedDispatcher

        /** As [backPressedDispatcher]: the name the screens call it by. */
        @JvmStatic
        fun getBackPressedDispatcher(fragment: Fragment) = fragment.backPressedDispatcher()

        @JvmStatic
        fun allowsDeviceCredential(authenticators: Int): Boolean {
            // This tests bit 15 only. For example, 32783 (0x800F) gives true and 15 gives false.
            return (authenticators and 0x8000) != 0
        }

        @JvmStatic
        fun isSupportedAuthenticatorCombination(authenticators: Int): Boolean {
            // Only these exact values pass. 32768 alone needs SDK 30 or higher. 32783, which is
            // 32768 | 15, is rejected on SDK 28 and 29 only. Every other combination is false.
            return when (authenticators) {
                15, 255, 33023, 0 -> true
                32768 -> Build.VERSION.SDK_INT >= 30
                32783 -> Build.VERSION.SDK_INT < 28 || Build.VERSION.SDK_INT > 29
                else -> false
            }
        }

        /** As [isSupportedAuthenticatorCombination]: the name the biometric prompt calls it by. */
        @JvmStatic
        fun isSupportedCapability(authenticators: Int): Boolean = isSupportedAuthenticatorCombination(authenticators)

        /** As [allowsDeviceCredential] (bit 15, 0x8000): the name the biometric prompt calls it by. */
        @JvmStatic
        fun isFlagBit15Set(authenticators: Int): Boolean = allowsDeviceCredential(authenticators)

        @JvmStatic
        fun parseApiError(body: JsonObject?): DrarolioAPIError {
            // Every path that cannot map a name returns SERVER_ERROR, and only the first entry in
            // "errors" is ever consulted.
            if (body == null) {
                return DrarolioAPIError.SERVER_ERROR
            }
            if (!body.has("errors")) {
                return DrarolioAPIError.SERVER_ERROR
            }
            val errors = body.get("errors") as JsonArray
            if (errors.size() == 0) {
                return DrarolioAPIError.SERVER_ERROR
            }
            val name = errors.get(0).asJsonObject.get("name")?.asString
            return if (name == null) {
                DrarolioAPIError.SERVER_ERROR
            } else {
                // A name missing from ApiErrorMap also falls back. So {"errors":[{"name":"X"}]},
                // with X unmapped, gives SERVER_ERROR.
                ApiErrorMap.errorCodes[name] ?: DrarolioAPIError.SERVER_ERROR
            }
        }

        @JvmStatic
        fun parseReader(reader: JsonReader): JsonElement {
            val strictness = reader.strictness
            // Gson's JsonReader starts at LEGACY_STRICT, so parsing is lenient unless the caller
            // picked another strictness. The finally block restores the caller's setting even when
            // parsing throws.
            if (strictness == Strictness.LEGACY_STRICT) {
                reader.strictness = Strictness.LENIENT
            }
            try {
                return Streams.parse(reader)
            } catch (e: StackOverflowError) {
                throw JsonParseException("Failed parsing JSON source: $reader to Json", e)
            } catch (e: OutOfMemoryError) {
                throw JsonParseException("Failed parsing JSON source: $reader to Json", e)
            } finally {
                reader.strictness = strictness
            }
        }

        @JvmStatic
        fun parseString(json: String): JsonElement {
            val reader = StringReader(json)
            try {
                val jsonReader = JsonReader(reader)
                val element = parseReader(jsonReader)
                // Trailing content after the first value is rejected, so "{} {}" throws
                // JsonSyntaxException. A top-level JSON null skips this check.
                if (!element.isJsonNull && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw JsonSyntaxException("Did not consume the entire document.")
                }
                return element
            } catch (e: MalformedJsonException) {
                throw JsonSyntaxException(e)
            } catch (e: IOException) {
                throw JsonIOException(e)
            } catch (e: NumberFormatException) {
                throw JsonSyntaxException(e)
            }
        }

        @JvmStatic
        fun listenForChildResult(fragment: Fragment, requestKey: String, listener: (String, Bundle) -> Unit) {
            // Only results set through the child fragment manager reach this listener. With the
            // fragment as lifecycle owner, results are delivered once it is at least STARTED, and
            // the listener is removed when it is destroyed.
            fragment.childFragmentManager.setFragmentResultListener(requestKey, fragment, listener)
        }

        /** As [listenForChildResult]: the name the screens call it by. */
        @JvmStatic
        fun setFragmentResultListener(fragment: Fragment, requestKey: String, listener: (String, Bundle) -> Unit) =
            listenForChildResult(fragment, requestKey, listener)

        @JvmStatic
        fun setTooltip(view: View, text: CharSequence?) {
            // Passing null text removes any existing tooltip from the view.
            TooltipCompat.setTooltipText(view, text)
        }

        @JvmStatic
        fun toHexString(bytes: ByteArray): String {
            // Each byte yields exactly two characters, so the builder is sized exactly. Masking
            // with 0xff turns the signed byte -1 into 255, so [0x0A, -1] becomes "0aff".
            val result = StringBuilder(bytes.size * 2)
            for (b in bytes) {
                result.append("0123456789abcdef"[(b.toInt() and 0xff) ushr 4])
                result.append("0123456789abcdef"[b.toInt() and 0xf])
            }
            return result.toString()
        }

        @JvmStatic
        fun loadClassOrNull(loader: ClassLoader?, fqName: String): Class<*>? {
            return try {
                // Passing false means the class's static initializers do not run. A null loader
                // searches the bootstrap loader, and only ClassNotFoundException is turned into
                // null.
                Class.forName(fqName, false, loader)
            } catch (e: ClassNotFoundException) {
                null
            }
        }

    }
}
