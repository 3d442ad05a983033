/*
 * Adapter base class whose companion holds unrelated static helpers. It has abstract hooks for
 * subclasses, reflective construction of a Glide module by class name, backtick-quoting of
 * identifiers and dotted paths, folding of two rendered type bounds into one string, channel
 * creation by capacity and overflow policy, composition of date-time format builders, and Android
 * utilities for view tags, network requests, query strings and themed typefaces. The helpers share
 * no state and need no call order. The only mutable state is the public static thread field.
 */
package app.api.errors

import S0.q_2
import android.content.Context
import android.graphics.Typeface
import android.net.NetworkRequest
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.core.view.a0_2
import app.dispatch2.ActivityBindingDelegate
import com.apollographql.apollo3.api.Adapter
import com.auth0.android.authentication.AuthenticationException
import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule
import com.melvedor.drarolio.media.Media
import d.B_2
import java.io.File
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Locale
import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import kotlinx.coroutines.channels.BufferOverflow
import mc.D_2
import w0.E_2
import w0.Y_2

/**
 * Subclasses must supply the interception check, the auth failure handler and the four reflection
 * hooks, on top of the Apollo Adapter contract.
 */
public abstract class MediaHelperInternals : Adapter {
    public abstract fun shouldIntercept(delegate: ActivityBindingDelegate): Boolean

    public abstract fun onAuthFailure(exception: AuthenticationException)

    /**
     * Reflection hooks over a class: the accessor method for a field, the canonical constructor,
     * the component names, and whether the class counts as a record.
     */
    public abstract fun getAccessor(clazz: Class<*>, field: Field): Method

    public abstract fun getCanonicalConstructor(clazz: Class<*>): Constructor<*>

    public abstract fun getRecordComponentNames(clazz: Class<*>): Array<String>

    public abstract fun isRecord(clazz: Class<*>): Boolean

        companion object {
        @JvmField
        public var thread: Thread? = null

        public const val DEFAULT_VALUE: Int = 0

        /**
         * Loads className and calls its no-argument constructor. A missing class becomes
         * IllegalArgumentException. Any of the four reflective failures becomes RuntimeException
         * through throwInstantiationError. An instance of another type becomes RuntimeException
         * naming that instance.
         */
        @JvmStatic
        public fun instantiateGlideModule(className: String): OkHttpGlideModule {
            val clazz: Class<*>
            try {
                clazz = Class.forName(className)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException(
                    "Unable to find GlideModule implementation",
                    e
                )
            }
            var module: Any?
            try {
                // Only a declared no-argument constructor is found. A class with only constructors
                // that take arguments fails here with NoSuchMethodException.
                module = clazz.getDeclaredConstructor().newInstance()
            } catch (e: InstantiationException) {
                throwInstantiationError(clazz, e)
            } catch (e: IllegalAccessException) {
                throwInstantiationError(clazz, e)
            } catch (e: NoSuchMethodException) {
                throwInstantiationError(clazz, e)
            } catch (e: InvocationTargetException) {
                throwInstantiationError(clazz, e)
            }
            // Every catch branch ends in throwInstantiationError, which returns Nothing, so module
            // is always assigned by this point.
            if (module !is OkHttpGlideModule) {
                throw RuntimeException("Expected instanceof GlideModule, but found: $module")
            }
            return module as OkHttpGlideModule
        }

        /**
         * Returns the name bare only when it is not in zc.n_2.a, every character is a letter,
         * digit or underscore, and the first code point can start a Java identifier. Otherwise the
         * name is wrapped in backticks. For example, foo_1 stays as it is, 1abc becomes `1abc`,
         * and my-name becomes `my-name`.
         */
        @JvmStatic
        public fun renderIdentifier(name: xc.e_2): String {
            val s: String = name.b()
            val result: Boolean = zc.n_2.a.contains(s)
            if (!result) {
                var i: Int = 0
                var isResult: Boolean = true
                while (i < s.length) {
                    val chat: Char = s[i]
                    // isLetterOrDigit accepts non-ASCII letters as well, so a name such as "über"
                    // stays unquoted.
                    if (!chat.isLetterOrDigit() && chat != '_') {
                        isResult = false
                        break
                    }
                    i++
                }
                val length: Int = s.length
                var isJavaIdentifierStart: Boolean = false
                if (length > 0) {
                    isJavaIdentifierStart = Character.isJavaIdentifierStart(s.codePointAt(0))
                }
                if (isResult && isJavaIdentifierStart) return name.b()!!
            }
            return "`" + name.b() + "`"
        }

        /**
         * Joins each segment's rendering with "." and no dot before the first. An empty list gives
         * "", and [a, "b c"] gives a.`b c`.
         */
        @JvmStatic
        public fun renderPath(list: List<xc.e_2>): String {
            val sb: java.lang.StringBuilder = java.lang.StringBuilder()
            for (name in list) {
                if (sb.length > 0) {
                    sb.append(".")
                }
                sb.append(renderIdentifier(name))
            }
            return sb.toString()
        }

        /**
         * Strips each prefix and compares the remaining suffixes; a pair that does not start with
         * both prefixes gives null. For example, "MutableList<Int>" with prefix "Mutable",
         * "List<Int>?" with prefix "" and folded prefix "(Mutable)" give suffixes "List<Int>" and
         * "List<Int>?". These differ, but the nullable check passes, so the result is
         * "(Mutable)List<Int>!".
         */
        @JvmStatic
        public fun foldFlexibleBounds(
            lowerRendered: String,
            lowerPrefix: String,
            upperRendered: String,
            upperPrefix: String,
            foldedPrefix: String
        ): String? {
            if (lowerRendered.startsWith(lowerPrefix) && upperRendered.startsWith(upperPrefix)) {
                val lowerSuffix: String = lowerRendered.substring(lowerPrefix.length)
                val upperSuffix: String = upperRendered.substring(upperPrefix.length)
                val folded: String = foldedPrefix + lowerSuffix
                // Identical suffixes fold without the "!" marker.
                if (lowerSuffix.equals(upperSuffix)) {
                    return folded
                }
                if (isNullableVersionOf(lowerSuffix, upperSuffix)) {
                    return folded + "!"
                }
            }
            return null
        }

        /**
         * The value is stored under one fixed tag key, so only a read with that same key finds it.
         */
        @JvmStatic
        public fun setViewTagValue(view: android.view.View, value: B_2): Unit {
            view.setTag(2131363450, value)
        }

        /**
         * Returning Nothing lets the catch blocks above end without leaving module unassigned.
         */
        @JvmStatic
        public fun throwInstantiationError(clazz: Class<*>, e: ReflectiveOperationException): Nothing {
            throw RuntimeException(
                "Unable to instantiate GlideModule implementation for $clazz", e
            )
        }

        /**
         * A non-null kClass is wrapped in a one-element set, and null stays null. Note that
         * secondFlag is passed ahead of firstFlag in the constructor call.
         */
        @JvmStatic
        public fun createTypeOptions(
            typeUsage: TypeUsage,
            firstFlag: Boolean = false,
            secondFlag: Boolean = false,
            kClass: D_2? = null
        ): nc.a_2 {
            val kClassSet: Set<D_2>? =
                if (kClass != null) setOf(kClass) else null
            return nc.a_2(typeUsage, secondFlag, firstFlag, kClassSet, 34)
        }

        /**
         * There are three ways to match. First, upper equals lower once all of its "?" are
         * removed, so ("Int", "Int?") matches, and so do two equal strings. Second, upper is lower
         * plus one trailing "?", which covers a lower that already holds "?", as in ("Int?",
         * "Int??"). Third, upper is lower in parentheses followed by "?", as in ("Int", "(Int)?").
         */
        @JvmStatic
        public fun isNullableVersionOf(lower: String, upper: String): Boolean {
            return lower == upper.replace("?", "") ||
                    (upper.endsWith("?") && lower + "?" == upper) ||
                    "($lower)?" == upper
        }

        /**
         * Picks a channel from the capacity and the overflow policy. A capacity of Int.MAX_VALUE
         * ignores bufferOverflow. For every other capacity, a non-SUSPEND policy goes to fd.i_2,
         * and for capacity 0 that call gets a buffer of 1 instead of 0.
         */
        @JvmStatic
        public fun <E> createChannel(
            capacity: Int = 0,
            bufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
        ): kotlinx.coroutines.channels.a_2<E> {
            // -2: buffered with the default capacity
            if (capacity != -2) {
                // -1: conflated
                if (capacity == -1) {
                    // The conflated capacity fixes its own policy (a buffer of 1 with
                    // DROP_OLDEST), so asking for any other policy with it is rejected.
                    if (bufferOverflow != BufferOverflow.SUSPEND) {
                        throw IllegalArgumentException(
                            "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                        )
                    }
                    return fd.i_2(1, BufferOverflow.DROP_OLDEST, null)
                } else if (capacity == 0) {
                    return if (bufferOverflow == BufferOverflow.SUSPEND) kotlinx.coroutines.channels.a_2(0, null) else fd.i_2(
                        1,
                        bufferOverflow,
                        null
                    )
                } else if (capacity != Int.MAX_VALUE) {
                    return if (bufferOverflow == BufferOverflow.SUSPEND) kotlinx.coroutines.channels.a_2(
                        capacity,
                        null
                    ) else fd.i_2(capacity, bufferOverflow, null)
                } else {
                    // unlimited
                    return kotlinx.coroutines.channels.a_2(Int.MAX_VALUE, null)
                }
            } else if (bufferOverflow == BufferOverflow.SUSPEND) {
                // The default buffered capacity with SUSPEND takes its size from fd.c_2.b, not
                // from the argument.
                return kotlinx.coroutines.channels.a_2(fd.c_2.b, null)
            } else {
                return fd.i_2(1, bufferOverflow, null)
            }
        }

        /**
         * Runs each alternative format lambda on its own fresh builder from builder.r() and wraps
         * each result. It then does the same for mainFormat and appends one entry holding the main
         * result first and the alternatives in their array order.
         */
        @JvmStatic
        public fun addAlternativeFormats(
            builder: pd.b_2,
            otherFormats: Array<Kb.b_2>,
            mainFormat: Kb.b_2
        ): Unit {
            val arrayList: java.util.ArrayList<rd.f_2> = java.util.ArrayList<rd.f_2>(otherFormats.size)
            for (format in otherFormats) {
                val formatBuilder: pd.b_2 = builder.r()
                format.invoke(formatBuilder)
                arrayList.add(rd.f_2(formatBuilder.a().j))
            }
            val formatBuilder2: pd.b_2 = builder.r()
            mainFormat.invoke(formatBuilder2)
            val main: rd.f_2 = rd.f_2(formatBuilder2.a().j)
            builder.a().c(rd.b_2(main, arrayList))
        }

        /**
         * Runs format on a fresh builder and appends its result paired with onZero to builder's
         * own collection. The caller's builder sees only that one combined entry.
         */
        @JvmStatic
        public fun addOnZeroFormat(
            builder: pd.b_2,
            onZero: String,
            format: Kb.b_2
        ): Unit {
            val formats: F1.a_2 = builder.a()
            val zero: pd.b_2 = builder.r()
            format.invoke(zero)
            val result: F1.a_2 = zero.a()
            formats.c(
                kotlinx.datetime.internal.format.c_2(
                    onZero,
                    rd.f_2(result.j)
                )
            )
        }

        @JvmStatic
        public fun buildFormats(builder: pd.b_2): rd.d_2 {
            return rd.d_2(
                builder.a().j
            )
        }

        @JvmStatic
        public fun checkViewTags(view: android.view.View): Unit {
            val block: Kb.c_2 = a0_2.e(view).b as Kb.c_2
            val iterator: Zc.k_2 = Zc.k_2()
            iterator.m = b1.e_2.i(block, iterator, iterator)
            while (iterator.hasNext()) {
                val child: View = iterator.next() as View
                // A child without a holder gets a new one stored under the tag, so later reads of
                // that child find the same holder.
                var holder: W.a_2? = child.getTag(2131362874) as W.a_2?
                if (holder == null) {
                    holder = W.a_2()
                    child.setTag(2131362874, holder)
                }
                val listeners = holder.a
                val lastIndex: Int = listeners.lastIndex
                if (-1 < lastIndex) {
                    android.support.v4.media.session.d_2.C(listeners[lastIndex])
                    throw NullPointerException()
                }
            }
        }

        @JvmStatic
        public fun addLiteral(builder: pd.b_2, value: String): Unit {
            builder.a().c(rd.h_2(value))
        }

        /**
         * Checks only the first count entries and throws for the first null it finds. For example,
         * count 2 with [x, null, null] throws "at index 1". A count larger than the array throws
         * ArrayIndexOutOfBoundsException instead.
         */
        @JvmStatic
        public fun checkNotNullElements(count: Int, array: Array<Any?>): Unit {
            var index: Int = 0
            while (index < count) {
                if (array[index] == null) {
                    throw NullPointerException("at index $index")
                }
                index++
            }
        }

        @JvmStatic
        public fun checkWindowArguments(size: Int, step: Int) {
            if (size <= 0 || step <= 0) {
                // When size equals step, only size is named. For example, (0, 0) gives "size 0
                // must be greater than zero." and (3, 0) names both values.
                val st: String = if (size == step) "size $size must be greater than zero." else "Both size $size and step $step must be greater than zero."
                throw IllegalArgumentException(st)
            }
        }

        @JvmStatic
        public fun combineSegments(first: ac.g_2, second: ac.g_2): ac.g_2 {
            // An empty side is dropped and the other side is returned unwrapped. Only two
            // non-empty segments get a composite, with first kept ahead of second.
            return if (first.isEmpty()) second else if (second.isEmpty()) first else ac.h_2(arrayOf<ac.g_2>(first, second))
        }

        @JvmStatic
        public fun buildNetworkRequest(capabilities: IntArray, transportTypes: IntArray): c1.h_2 {
            val builder: android.net.NetworkRequest.Builder = android.net.NetworkRequest.Builder()
            // A capability the builder rejects is skipped with a warning, logged only when the
            // logger's threshold allows level 5 (Android's Log.WARN). The remaining capabilities
            // are still added.
            for (i: Int in capabilities) {
                try {
                    builder.addCapability(i)
                } catch (exception: IllegalArgumentException) {
                    val logger: q_2 = q_2.d()
                    val tag: String = c1.h_2.b
                    if (logger.a <= 5) {
                        Log.w(tag, "Ignoring adding capability '$i'", exception)
                    }
                }
            }
            // Transport types are added without a catch, so an invalid one throws out of this
            // method.
            for (i in transportTypes) {
                builder.addTransportType(i)
            }
            val request: NetworkRequest = builder.build()
            return c1.h_2(request)

        }

        /**
         * Writes the entries in the map's iteration order with "&" between pairs. A two-entry map
         * has the form k1=v1&k2=v2, each part as U1.e_2.n returns it. An empty map gives "".
         */
        @JvmStatic
        public fun encodeQueryParams(map: Map<String, String>): String {
            val result: java.lang.StringBuilder = java.lang.StringBuilder()
            for (entry: Map.Entry<String, String> in map.entries) {
                val key: String = entry.key
                val value: String = entry.value
                if (result.length > 0) {
                    result.append("&")
                }
                result.append(U1.e_2.n(key))
                     .append("=")
                    .append(U1.e_2.n(value))
            }
            return result.toString()
        }

        @JvmStatic
        public fun equalsNullable(first: Any?, second: Any?): Boolean {
            // The identity check makes two nulls equal; a null first against a non-null second
            // gives false. Otherwise first.equals decides.
            return first === second || first != null && first.equals(second)
        }

        @JvmStatic
        public fun findClassDescriptor(
            finder: ec.b_2,
            classId: xc.b_2,
            jvmMetadataVersion: wc.f_2
        ): ec.c_2? {
            val result: e2.f_2? = finder.a(classId, jvmMetadataVersion)
            // A null lookup result gives null, and otherwise the result's k member is returned.
            return if (result != null) result.k as ec.c_2? else null
        }

        /**
         * Resolves theme attribute i to a resource id. An unset attribute (id 0) gives null, and a
         * font that fails to load prints its stack trace and also gives null. A null i throws
         * NullPointerException at the !! conversion.
         */
        @JvmStatic
        public fun loadThemedTypeface(dialog: com.afollestad.materialdialogs.a_2, i: Int?): Typeface? {
            val context: Context = dialog.x
            val theme: android.content.res.Resources.Theme = context.getTheme()
            val arr = intArrayOf(i!!)
            val obtainStyledAttributes: android.content.res.TypedArray = theme.obtainStyledAttributes(arr)
            try {
                val resourceId: Int = obtainStyledAttributes.getResourceId(0, 0)
                var typeface: Typeface? = null
                if (resourceId != 0) {
                    try {
                        typeface = F.m_2.a(context, resourceId)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
                return typeface
            } finally {
                // The typed array is recycled on every path, including the return of a loaded
                // typeface.
                obtainStyledAttributes.recycle()
            }

        }

        @JvmStatic
        public fun createLogEvent(
            logger: b1.b_2,
            level: Int,
            message: String?,
            th: Throwable?,
            linkedHashMap: LinkedHashMap<String, Any?>?,
            set: Set<String>?,
            timestamp: Long,
            label: String?,
            mediationAdapterClass: A2.a_2?,
            mediationAdapterClassName: Boolean,
            detail: String?,
            currentThreadName: Boolean,
            propagateToFirebaseCollectSdk: Boolean,
            extra: A2.g_2?,
            extra2: A2.d_2?,
            mask: Int
        ): p3.k_2 {
            // Bit 0x1000 of mask drops extra and bit 0x2000 drops extra2, and other bits are
            // ignored. The final argument is always an empty list.
            return logger.y0(
                level, message, th, linkedHashMap, set, timestamp, label, mediationAdapterClass,
                mediationAdapterClassName, detail, currentThreadName, propagateToFirebaseCollectSdk,
                if (mask and 0x1000 != 0) null else extra,
                if (mask and 0x2000 != 0) null else extra2,
                emptyList()
            )
        }

        /**
         * A negative index, or one at or beyond f(), throws with the index and size. Inside that
         * range, offset = index - store.c must fall within [0, store.b) or the result is null. For
         * example, with c=10, b=5 and f()=20, index 12 reads offset 2, index 3 gives null, and
         * index 25 throws.
         */
        @JvmStatic
        public fun getElementAt(list: Y_2, index: Int): Any? {
            if (index >= 0) {
                val store: E_2 = list as E_2
                if (index < store.f()) {
                    val offset: Int = index - store.c
                    if (offset >= 0 && offset < store.b) {
                        return store.c(offset)
                    }
                    return null
                }
            }
            val st: String = "Index: $index, Size: ${(list as E_2).f()}"
            throw IndexOutOfBoundsException(st)
        }

        @JvmStatic
        public fun getClassDescriptor(serialDescriptor: xd.g_2): Rb.d_2? {
            // Unwraps zd.Y_2 layers recursively through their a member until an xd.b_2 is reached,
            // whose b is returned. Any other descriptor gives null.
            return if (serialDescriptor is xd.b_2) serialDescriptor.b else if (serialDescriptor is zd.Y_2) getClassDescriptor(
                serialDescriptor.a
            ) else null
        }

        /**
         * A name outside ic.d_2.d gives false at once. A match against ic.d_2.c with an empty U()
         * gives true. Otherwise, the check recurses over every member in j() and returns true on
         * the first overridden member that qualifies, but only when Wb.i_2.A admits the
         * descriptor.
         */
        @JvmStatic
        public fun isSpecialBuiltinOverride(callableMemberDescriptor: Zb.c_2): Boolean {
            if (!ic.d_2.d.contains(callableMemberDescriptor.getName())) {
                return false
            }
            if (kotlin.collections.a_2.q0(
                    ic.d_2.c,
                    kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.c(callableMemberDescriptor)
                ) && callableMemberDescriptor.U().isEmpty()
            ) {
                return true
            }
            if (!Wb.i_2.A(callableMemberDescriptor)) {
                return false
            }
            for (overridden in callableMemberDescriptor.j()) {
                if (isSpecialBuiltinOverride(overridden as Zb.c_2)) {
                    return true
                }
            }
            return false
        }
    }
}
