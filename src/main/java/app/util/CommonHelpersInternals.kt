/*
 * Adapts values between app code and several libraries' internal types, through static companion
 * functions that share no state. It maps a Java visibility to a descriptor visibility, rebuilds a
 * Datadog RUM context from a feature-context map, and walks supertypes for a static scope. It also
 * fills a MaterialDialogs plain list, adds an Apollo logging interceptor, copies value parameters
 * onto a new owner, and builds kotlinx-datetime number parsers and periods. Only
 * buildPatternAlternatives depends on another function here: it builds each of its alternatives
 * with buildPatternSegment.
 */
package app.util

import android.text.InputFilter
import android.text.method.TransformationMethod
import app.util.CommonHelpers.Companion.attachListAdapter
import app.util.CommonHelpers.Companion.getListAdapter
import com.afollestad.materialdialogs.MaterialDialog
import android.util.Log
import com.apollographql.apollo3.network.http.LoggingInterceptor
import com.datadog.android.rum.internal.domain.scope.RumSessionScope
import com.datadog.android.rum.internal.domain.scope.RumViewScope
import app.dialog.list.DialogListAdapter
import builtins.KotlinBuiltIns
import dateformat.DateTimeFormatBuilder
import descriptors.CallableDescriptor
import descriptors.ClassDescriptor
import descriptors.DescriptorVisibilities
import descriptors.DescriptorVisibility
import descriptors.Visibility
import events.EventSink
import fields.AssignableField
import formatparse.ParserStructure
import formatparse.UnsignedIntConsumer
import impl.ValueParameterDescriptorImpl
import javascope.LazyJavaStaticClassScope
import load.JavaVisibilities
import network.ClientBuilder
import period.DatePeriod
import period.DateTimePeriod
import period.DateTimePeriodImpl
import resolve.DescriptorUtils
import rum.RumContext
import types.KotlinType
import widget.TextHelper
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlinx.datetime.format.Padding
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation
import kotlinx.datetime.internal.format.parser.PlainStringParserOperation

/**
 * The library-internal members of [CommonHelpers] (emoji2's text helper, kotlin-reflect
 * descriptors, Datadog's RUM scopes, kotlinx-datetime's format parsers, MaterialDialogs' plain
 * list adapter, Apollo's client builder), as they stood in it; out of the build, since they
 * reach into those libraries' internal classes.
 */
abstract class CommonHelpersInternals : TextHelper {
	/**
	 * Abstract text-helper members left to subclasses; none of the companion functions below call
	 * them.
	 */
	abstract fun wrapTransformationMethod(method : TransformationMethod) : TransformationMethod

	abstract fun applyInputFilters(filters : Array<InputFilter>) : Array<InputFilter>

	abstract fun isInteractive() : Boolean

	abstract fun setEnabledState(enabled : Boolean)

	abstract fun setCheckedState(checked: Boolean)

	companion object {

		// The Java-specific mapping is tried first, so Java kinds keep their own visibility; a
		// visibility missing from it falls back to the general conversion.
		@JvmStatic
		fun findSerializer(visibility: Visibility): DescriptorVisibility =
			JavaVisibilities.visibilitiesMapping[visibility] as DescriptorVisibility?
				?: DescriptorVisibilities.toDescriptorVisibility(visibility)

		@JvmStatic
		fun fromFeatureContext(featureContext: Map<String, Any?>): RumContext {
			// Every key is read with a safe cast, so a missing key or a value of another type
			// becomes null instead of throwing.
			val applicationId = featureContext["application_id"] as? String
			val sessionId = featureContext["session_id"] as? String
			val sessionActive = featureContext["session_active"] as? Boolean
			val sessionState = featureContext["session_state"] as? String
			// The stored string is matched against each constant's asString; no match gives null,
			// which becomes NOT_TRACKED below.
			val sessionStateEnum = RumSessionScope.State.values().firstOrNull { it.asString == sessionState }
			val sessionStartReason = featureContext["session_start_reason"] as? String
			val sessionStartReasonEnum = RumSessionScope.StartReason.values().firstOrNull { it.asString == sessionStartReason }
			val viewId = featureContext["view_id"] as? String
			val viewName = featureContext["view_name"] as? String
			val viewUrl = featureContext["view_url"] as? String
			val viewType = featureContext["view_type"] as? String
			val viewTypeEnum = RumViewScope.RumViewType.values().firstOrNull { it.asString == viewType }
			val actionId = featureContext["action_id"] as? String
			val syntheticsTestId = featureContext["synthetics_test_id"] as? String
			val syntheticsResultId = featureContext["synthetics_result_id"] as? String
			// Only a boxed Boolean or Long passes these casts; anything else, including an Int
			// under a timestamp key, gives false or 0.
			val viewHasReplay = featureContext["view_has_replay"] as? Boolean ?: false
			val viewTimestamp = featureContext["view_timestamp"] as? Long ?: 0L
			val viewTimestampOffset = featureContext["view_timestamp_offset"] as? Long ?: 0L

			// Arguments are positional and must follow RumContext's constructor order; missing ids
			// fall back to RumContext.DEFAULT_ID.
			return RumContext(
				applicationId ?: RumContext.DEFAULT_ID,
				sessionId ?: RumContext.DEFAULT_ID,
				sessionActive ?: false,
				viewId,
				viewName,
				viewUrl,
				actionId,
				sessionStateEnum ?: RumSessionScope.State.NOT_TRACKED,
				sessionStartReasonEnum ?: RumSessionScope.StartReason.USER_APP_LAUNCH,
				viewTypeEnum ?: RumViewScope.RumViewType.NONE,
				syntheticsTestId,
				syntheticsResultId,
				viewTimestamp,
				viewTimestampOffset,
				viewHasReplay
			)
		}

		@JvmStatic
		fun findEnclosingClassType(descriptor: ClassDescriptor): LazyJavaStaticClassScope? {
			// Takes the first supertype, skipping Any, that is a class or enum class, and returns
			// its static scope if it is a LazyJavaStaticClassScope; otherwise it recurses up that
			// class's chain, giving null once no such supertype exists.
			return descriptor.getDefaultType().getConstructor().getSupertypes().asSequence()
			    .filter { !KotlinBuiltIns.isAnyOrNullableAny(it) }
			    .map { it.getConstructor().getDeclarationDescriptor() }
			    .firstOrNull { DescriptorUtils.isKindOf(it, ClassKind.CLASS) || DescriptorUtils.isKindOf(it, ClassKind.ENUM_CLASS) }
			    ?.let { it as ClassDescriptor }
			    ?.let { it.getStaticScope() as? LazyJavaStaticClassScope ?: findEnclosingClassType(it) }
		}

		@JvmStatic
		fun setListItems(dialog: MaterialDialog, items: ArrayList<CharSequence>, callback: ((MaterialDialog, Int, CharSequence) -> Unit)?) {
			// An adapter already attached is reused: it must be a DialogListAdapter or error()
			// throws IllegalStateException, and its items and selection callback are replaced in
			// place before a full refresh.
			if (getListAdapter(dialog) != null) {
				Log.w("MaterialDialogs", "Prefer calling updateListItems(...) over listItems(...) again.")
				val adapter = getListAdapter(dialog) as? DialogListAdapter ?: error("updateListItems(...) can't be used before you've created a plain list dialog.")
				adapter.items = items
				adapter.selection = callback
				adapter.notifyDataSetChanged()
			} else {
				// A fresh adapter waits for the positive button before reporting a choice and
				// disables no rows.
				DialogListAdapter().apply {
					this.dialog = dialog
					this.items = items
					waitForPositiveButton = true
					selection = callback
					disabledIndices = IntArray(0)
				}.let { attachListAdapter(dialog, it, null) }
			}
		}

		@JvmStatic
		fun addLoggingInterceptor(builder: ClientBuilder, level: LoggingInterceptor.Level, interceptor: (String?) -> Unit) {
			// The interceptor goes to the end of the list, after any added earlier.
			builder.httpInterceptors.add(LoggingInterceptor(level, interceptor))
		}

		@JvmStatic
		fun zeroStartPadding(m: DateTimeFormatBuilder) {
			m.startField(Padding.ZERO)
		}

		@JvmStatic
		fun zeroEndPadding(m: DateTimeFormatBuilder) {
			m.endField(Padding.ZERO)
		}

		// Builds parser alternatives for a number that may be left-padded with spaces up to the given width
		@JvmStatic
		fun buildPatternAlternatives(
			start: Int?,
			end: Int?,
			max: Int?,
			getter: AssignableField,
			name: String,
			plusSignRequired: Boolean
		): ParserStructure {
			// start!! throws on null. Example: start 1, end 2, max 3, no sign gives length 1 and
			// maxLength 2. With padding 3, limit is min(2, 3) = 2, which leads to the prepended
			// single space traced below.
			var length = start!! + (if (plusSignRequired) 1 else 0)
			val maxLength = if (end != null) {
				if (plusSignRequired) end + 1 else end
			} else {
				Int.MAX_VALUE
			}
			var padding = max ?: 0
			val limit = kotlin.math.min(maxLength, padding)
			// Without room for space padding, one segment accepting length to maxLength digits is
			// enough.
			if (length >= limit) {
				return buildPatternSegment(plusSignRequired, getter, name, length, maxLength)
			}
			var leadingZerosMinMax = buildPatternSegment(plusSignRequired, getter, name, length, length)
			// Each step offers either exactly length digits or a space followed by the previous
			// structure, so the width stays fixed. In the example, the one step gives two digits,
			// or a space and one digit.
			while (length < limit) {
				length++
				leadingZerosMinMax = ParserStructure(
					emptyList(),
					listOf(
						buildPatternSegment(plusSignRequired, getter, name, length, length),
						ParserStructures.concat(
							listOf(
								ParserStructure(listOf(PlainStringParserOperation(" ")), emptyList()),
								leadingZerosMinMax
							)
						)
					)
				)
			}
			// Padding wider than maxLength is a run of spaces that must come first (one space in
			// the example). When padding is below maxLength, an alternative with no spaces accepts
			// padding+1 to maxLength digits.
			if (padding > maxLength) {
				val prepadding = ParserStructure(listOf(PlainStringParserOperation(" ".repeat(padding - maxLength))), emptyList())
				leadingZerosMinMax = ParserStructures.concat(listOf(prepadding, leadingZerosMinMax))
			} else if (padding != maxLength) {
				padding++
				leadingZerosMinMax = ParserStructure(
					emptyList(),
					listOf(buildPatternSegment(plusSignRequired, getter, name, padding, maxLength), leadingZerosMinMax)
				)
			}
			return leadingZerosMinMax
		}

		@JvmStatic
		fun buildPatternSegment(
			plusRequired: Boolean,
			getter: AssignableField,
			name: String,
			minimalLength: Int,
			exactMatchedLength: Int
		): ParserStructure {
			// check throws IllegalStateException unless at least one digit fits after the sign
			// character; the digit bounds passed below are reduced by one for that sign.
			check(exactMatchedLength >= (if (plusRequired) 1 else 0) + 1)
			return ParserStructure(
				buildList {
					if (plusRequired) add(PlainStringParserOperation("-"))
					add(
						NumberSpanParserOperation(
							listOf(
								UnsignedIntConsumer(
									minimalLength - (if (plusRequired) 1 else 0),
									exactMatchedLength - (if (plusRequired) 1 else 0),
									getter,
									name,
									plusRequired
								)
							)
						)
					)
				},
				emptyList()
			)
		}

		@JvmStatic
		fun addWithEmptyList(sink: EventSink, event: Any?) {
			sink.send(event, kotlin.collections.b_2.T())
		}

		@JvmStatic
		fun buildDateTimePeriod(
			years: Int = 0,
			months: Int = 0,
			days: Int = 0,
			hours: Int = 0,
			minutes: Int = 0,
			seconds: Int = 0,
			nanoseconds: Long = 0
		): DateTimePeriod {
			// Months are summed in Long so that years*12 cannot wrap before the range check. For
			// example, 200,000,000 years gives 2.4e9 months, which is above Int.MAX_VALUE and
			// throws.
			val totalMonths = years.toLong() * 12 + months
			if (totalMonths !in Int.MIN_VALUE..Int.MAX_VALUE) {
				throw IllegalArgumentException("The total number of months in $years years and $months months overflows an Int")
			}
			val totalMonthsInt = totalMonths.toInt()
			// Whole seconds from nanoseconds plus hours, minutes and seconds, all widened to Long.
			var totalSeconds = nanoseconds / 1000000000 + (hours * 60L + minutes) * 60L + seconds
			val totalNanoseconds = try {
				// Example: seconds 1, nanoseconds -1 gives totalSeconds 1 and remainder -1. These
				// are adjusted to 0 and 999,999,999, for a total of 999,999,999 ns.
				var remainingNanoseconds = nanoseconds % 1000000000
				// Keep seconds and nanoseconds on the same side of zero
				if (totalSeconds > 0L && remainingNanoseconds < 0L) {
					totalSeconds -= 1L
					remainingNanoseconds += 1000000000L
				} else if (totalSeconds < 0L && remainingNanoseconds > 0L) {
					totalSeconds += 1L
					remainingNanoseconds -= 1000000000L
				}
				// The exact operations throw ArithmeticException on Long overflow, which the catch
				// rethrows as IllegalArgumentException.
				Math.addExact(Math.multiplyExact(totalSeconds, 1000000000L), remainingNanoseconds)
			} catch (e: ArithmeticException) {
				throw IllegalArgumentException(
					"The total number of nanoseconds in $hours hours, $minutes minutes, $seconds seconds, and $nanoseconds nanoseconds overflows a Long"
				)
			}
			// A period with no time part is returned as a DatePeriod.
			return if (totalNanoseconds != 0L) DateTimePeriodImpl(totalMonthsInt, days, totalNanoseconds) else DatePeriod(totalMonthsInt, days)
		}

		@JvmStatic
		fun copyValueParameters(
			types: List<KotlinType>,
			oldValueParameters: Collection<ValueParameterDescriptorImpl>,
			newOwner: CallableDescriptor
		): ArrayList<ValueParameterDescriptorImpl> {
			// assert is checked only when JVM assertions are enabled; otherwise zip silently stops
			// at the shorter collection.
			assert(types.size == oldValueParameters.size)

			val pairs = types.zip(oldValueParameters)
			val result = ArrayList<ValueParameterDescriptorImpl>(pairs.size)
			for ((newType, oldParameter) in pairs) {
				val index = oldParameter.index
				val annotations = oldParameter.annotations
				val name = oldParameter.getName()
				val declaresDefaultValue = oldParameter.declaresDefaultValue()
				// A vararg parameter's element type is recomputed from its new type, since the old
				// one may no longer match.
				val newVarargElementType = if (oldParameter.varargElementType != null)
					kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.j(newOwner).getBuiltIns().getArrayElementType(newType)
				else
					null
				val source = oldParameter.source
				val isCrossinline = oldParameter.isCrossinline
				val isNoinline = oldParameter.isNoinline
				// Each copy keeps the old index, name, annotations, default-value, crossinline and
				// noinline flags and source, but takes the new type and owner.
				result.add(
					ValueParameterDescriptorImpl(
						newOwner, null, index, annotations, name, newType, declaresDefaultValue,
						isCrossinline,
						isNoinline, newVarargElementType, source
					)
				)
			}
			return result
		}

	}
}
