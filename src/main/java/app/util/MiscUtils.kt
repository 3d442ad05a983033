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
import app.result.Failure
import app.result.Outcome
import app.result.Success
import app.select.Selector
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
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.types.Variance

abstract class MiscUtils : Selector {

    abstract fun select(key: String, candidates: List<*>): List<*>

    companion object {
        /** Cleared once loading through a themed context fails with a missing class. */
        @JvmField
        @Volatile
        var themedDrawablesSupported = true

        @JvmStatic
        fun toLongArray(value: Serializable?): LongArray? {
            if (value is IntArray) {
                val result = LongArray(value.size)
                for (i in value.indices) {
                    result[i] = value[i].toLong()
                }
                return result
            }
            if (value is LongArray) {
                // A LongArray is returned as the same instance, so writes to the result reach the
                // caller's array.
                return value
            }
            // Null and every other Serializable give null.
            return null
        }

        @JvmStatic
        fun createInvokeDescriptor(functionClass: Xb.c_2, isSuspend: Boolean): Xb.f_2 {
            val descriptor = Xb.f_2(functionClass, null, CallableMemberDescriptor.Kind.DECLARATION, isSuspend)
            val receiver = functionClass.D0()
            val typeParameters = functionClass.t
            // Leading contravariant type parameters become the value parameters.
            val valueParameters = typeParameters
                .takeWhile { (it as Zb.Q_2).G() == Variance.IN_VARIANCE }
                .withIndex()
                .map { (index, value) ->
                    val typeParameter = value as Zb.Q_2
                    val typeParameterName = typeParameter.name.b()
                    val name = when (typeParameterName) {
                        "T" -> "instance"
                        "E" -> "receiver"
                        else -> typeParameterName.lowercase()
                    }
                    cc.Q_2(
                        descriptor, null, index, ac.f_2.a, xc.e_2.e(name), typeParameter.l(),
                        false, false, false, null, Zb.M_2.b
                    )
                }
            descriptor.l1(
                null, receiver, emptyList<Any?>(), emptyList<Any?>(), valueParameters,
                (typeParameters.last() as Zb.Q_2).l(), Modality.ABSTRACT, Zb.o_2.e
            )
            descriptor.F = true
            return descriptor
        }

        /** Unwraps a success that holds another outcome; failures are returned unchanged. */
        @JvmStatic
        fun Outcome.flatten(): Outcome = when (this) {
            is Success -> value as Outcome
            is Failure -> this
        }

        @JvmStatic
        fun loadDrawable(context: Context, targetContext: Context, resId: Int, theme: Resources.Theme?): Drawable? {
            try {
                if (themedDrawablesSupported) {
                    return loadDrawableWithTheme(targetContext, resId, theme)
                }
            } catch (e: NoClassDefFoundError) {
                // Stays false for the rest of the process, so later calls go straight to the plain
                // lookup.
                themedDrawablesSupported = false
            } catch (e: IllegalStateException) {
                // In the caller's own package the error is rethrown; for another package the theme
                // is dropped and ContextCompat loads the drawable.
                if (context.packageName == targetContext.packageName) {
                    throw e
                }
                return ContextCompat.getDrawable(targetContext, resId)
            } catch (e: Resources.NotFoundException) {
                // Falls back to the plain resource lookup below.
            }
            // With no theme given, the target context's own theme is used.
            val resolvedTheme = theme ?: targetContext.theme
            return targetContext.resources.getDrawable(resId, resolvedTheme)
        }

        @JvmStatic
        fun Fragment.backPressedDispatcher() = requireActivity().onBackPressedDispatcher

        @JvmStatic
        fun allowsDeviceCredential(authenticators: Int): Boolean {
            // Only bit 0x8000 matters, e.g. 33023 gives true and 255 gives false.
            return (authenticators and 0x8000) != 0
        }

        @JvmStatic
        fun isSupportedAuthenticatorCombination(authenticators: Int): Boolean {
            // Exactly these values pass; 32768 alone needs API 30 or later, and 32783 fails on API
            // 28 and 29.
            return when (authenticators) {
                15, 255, 33023, 0 -> true
                32768 -> Build.VERSION.SDK_INT >= 30
                32783 -> Build.VERSION.SDK_INT < 28 || Build.VERSION.SDK_INT > 29
                else -> false
            }
        }

        @JvmStatic
        fun failure(value: Any?): Failure = Failure(value)

        @JvmStatic
        fun loadDrawableWithTheme(context: Context, resId: Int, theme: Resources.Theme?): Drawable? {
            var target: Context = context
            if (theme != null) {
                val themedContext = m.d_2(context)
                themedContext.b = theme
                themedContext.a(theme.resources.configuration)
                target = themedContext
            }
            return DrawableResources.getDrawable(target, resId)
        }

        @JvmStatic
        fun valueOf(outcome: Outcome): Any? = when (outcome) {
            is Success -> outcome.value
            is Failure -> outcome.value
        }

        @JvmStatic
        fun parseApiError(body: JsonObject?): DrarolioAPIError {
            // Every missing piece falls back to SERVER_ERROR, so callers always get an error
            // value, never null.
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
            // Only the first entry is read; later errors are ignored.
            val name = errors.get(0).asJsonObject.get("name")?.asString
            return if (name == null) {
                DrarolioAPIError.SERVER_ERROR
            } else {
                // Names absent from the map also become SERVER_ERROR.
                ApiErrorMap.errorsByName[name] ?: DrarolioAPIError.SERVER_ERROR
            }
        }

        @JvmStatic
        fun parseReader(reader: JsonReader): JsonElement {
            val strictness = reader.strictness
            // LEGACY_STRICT is relaxed to LENIENT only for this parse; finally restores the
            // caller's setting even when parsing throws.
            if (strictness == Strictness.LEGACY_STRICT) {
                reader.strictness = Strictness.LENIENT
            }
            try {
                return Streams.parse(reader)
            } catch (e: StackOverflowError) {
                // Very deep nesting or huge input surfaces as JsonParseException instead of a VM
                // error.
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
                // A JSON null is returned without checking for trailing input; anything else must
                // end the document, so "1 2" is rejected.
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
        fun success(value: Any?): Success = Success(value)

        @JvmStatic
        fun listenForChildResult(fragment: Fragment, requestKey: String, listener: (String, Bundle) -> Unit) {
            fragment.childFragmentManager.setFragmentResultListener(requestKey, fragment, listener)
        }

        @JvmStatic
        fun setTooltip(view: View, text: CharSequence?) {
            TooltipCompat.setTooltipText(view, text)
        }

        @JvmStatic
        fun toHexString(bytes: ByteArray): String {
            val result = StringBuilder(bytes.size * 2)
            for (b in bytes) {
                // Masking with 0xff keeps negative bytes in range, e.g. byte -1 gives "ff" and
                // 0x0a gives "0a".
                result.append("0123456789abcdef"[(b.toInt() and 0xff) ushr 4])
                result.append("0123456789abcdef"[b.toInt() and 0xf])
            }
            return result.toString()
        }

        @JvmStatic
        fun String.toInstant(): od.u_2 = od.t_2.c(od.u_2.Companion, this)

        @JvmStatic
        fun loadClassOrNull(loader: ClassLoader?, fqName: String): Class<*>? {
            return try {
                // Passing false loads the class without running its static initializers; an absent
                // class gives null.
                Class.forName(fqName, false, loader)
            } catch (e: ClassNotFoundException) {
                null
            }
        }

        /** Whole [unit]s from this instant to [other]; saturates when the result overflows. */
        @JvmStatic
        fun od.u_2.until(other: od.u_2, unit: od.o_2): Long {
            val start = j
            val end = other.j
            return try {
                // Seconds and nanoseconds are subtracted separately and passed with the unit's
                // field to the converter.
                qd.b_2.c(end.epochSecond - start.epochSecond, (end.nano - start.nano).toLong(), unit.d)
            } catch (e: ArithmeticException) {
                // On overflow the result saturates toward the direction of other: Long.MAX_VALUE
                // if it is later, else Long.MIN_VALUE.
                if (start < end) Long.MAX_VALUE else Long.MIN_VALUE
            }
        }
    }
}
