package app.util

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.result.Failure
import app.result.Outcome
import app.result.Success
import app.select.Selector
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.types.Variance

/**
 * The library-internal members of [MiscUtils] (Kotlin reflection's function descriptors, a
 * success/failure outcome, AppCompat's themed drawable loading, kotlinx-datetime's instants), as
 * they stood in it; out of the build, since they reach into those libraries' internal classes.
 */
abstract class MiscUtilsInternals : Selector {

    abstract fun select(key: String, candidates: List<*>): List<*>

    companion object {
        /** Cleared once loading through a themed context fails with a missing class. */
        @JvmField
        @Volatile
        var themedDrawablesSupported = true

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
        fun success(value: Any?): Success = Success(value)

        @JvmStatic
        fun String.toInstant(): od.u_2 = od.t_2.c(od.u_2.Companion, this)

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
