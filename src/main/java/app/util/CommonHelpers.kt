package app.util

import android.text.InputFilter
import android.text.method.TransformationMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.getInputLayout
import com.afollestad.materialdialogs.internal.list.DialogRecyclerView
import com.apollographql.apollo3.network.http.LoggingInterceptor
import com.datadog.android.rum.internal.domain.scope.RumSessionScope
import com.datadog.android.rum.internal.domain.scope.RumViewScope
import com.melvedor.drarolio.chat.message.models.MessageDTO

import app.dialog.list.DialogListAdapter
import app.model.message.MessageEntity

import builtins.KotlinBuiltIns
import databinding.DataBindingUtil
import databinding.ViewDataBinding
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
import strings.StringFormats
import types.KotlinType
import widget.TextHelper

import java.lang.reflect.InvocationTargetException

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind

import kotlinx.datetime.format.Padding
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation
import kotlinx.datetime.internal.format.parser.PlainStringParserOperation
import kotlinx.serialization.SerializationException

abstract class CommonHelpers : TextHelper {

	abstract fun wrapTransformationMethod(method : TransformationMethod) : TransformationMethod

	abstract fun applyInputFilters(filters : Array<InputFilter>) : Array<InputFilter>

	abstract fun isInteractive() : Boolean

	abstract fun setEnabledState(enabled : Boolean)

	abstract fun setCheckedState(checked: Boolean)

	companion object {

		const val FIRST_FIELD_INDEX = 0
		const val SECOND_FIELD_INDEX = 0
		const val THIRD_FIELD_INDEX = 0
		const val FOURTH_FIELD_INDEX = 0

		@JvmStatic
		fun throwUnknownField(index: Int) {
			throw SerializationException("An unknown field for index $index")
		}

		// The Java-specific mapping wins, and other visibilities fall back to the general
		// conversion.
		@JvmStatic
		fun findSerializer(visibility: Visibility): DescriptorVisibility =
			JavaVisibilities.visibilitiesMapping[visibility] as DescriptorVisibility?
				?: DescriptorVisibilities.toDescriptorVisibility(visibility)

		@JvmStatic
		fun toMessageEntity(chatId: String, dto: MessageDTO): MessageEntity {
			// A missing message text is stored as an empty string. An absent reply, attachment or
			// template becomes a null id.
			return MessageEntity(
			uniqueId = dto.uniqueId,
			id = dto.id,
			chatId = chatId,
			text = dto.message ?: "",
			type = dto.typeEnum,
			priority = dto.priorityEnum,
			senderId = dto.sender.id,
			repliedTo = dto.repliedTo?.id,
			fileId = dto.attachment?.id,
			templateId = dto.template?.id,
			createdAt = dto.dateCreated
			)
		}

		@JvmStatic
		fun fromFeatureContext(featureContext: Map<String, Any?>): RumContext {
			// Missing or wrongly typed entries read as null. A timestamp boxed as an Int rather
			// than a Long also reads as 0.
			val applicationId = featureContext["application_id"] as? String
			val sessionId = featureContext["session_id"] as? String
			val sessionActive = featureContext["session_active"] as? Boolean
			val sessionState = featureContext["session_state"] as? String
			// A missing or unknown string matches no constant and falls back below.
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
			val viewHasReplay = featureContext["view_has_replay"] as? Boolean ?: false
			val viewTimestamp = featureContext["view_timestamp"] as? Long ?: 0L
			val viewTimestampOffset = featureContext["view_timestamp_offset"] as? Long ?: 0L

			// Fallbacks are DEFAULT_ID for both ids, an inactive session, NOT_TRACKED,
			// USER_APP_LAUNCH and view type NONE.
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
		fun <T> getEmojiConsistencySet(): Set<T> {
			val emptySet = emptySet<T>()
			try {
				// The platform method is looked up by reflection. A missing class or method, or
				// any other Throwable, yields an empty set.
				val set = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet").invoke(null)
				if (set == null) return emptySet
				// Every element has to be a code point sequence, otherwise the set is ignored
				for (other in set as Set<*>) {
					if (other !is IntArray) {
						return emptySet
					}
				}
				@Suppress("UNCHECKED_CAST")
				return set as Set<T>
			} catch (unused: Throwable) {
				return emptySet
			}
		}

		@JvmStatic
		fun getListAdapter(dialog: MaterialDialog): RecyclerView.Adapter<*>? = dialog.view.contentLayout.recyclerView?.adapter

		@JvmStatic
		fun findEnclosingClassType(descriptor: ClassDescriptor): LazyJavaStaticClassScope? {
			// Follows the first supertype that is a class or enum class, skipping Any, and
			// recurses until a LazyJavaStaticClassScope is found. It returns null when the chain
			// ends without one.
			return descriptor.getDefaultType().getConstructor().getSupertypes().asSequence()
			    .filter { !KotlinBuiltIns.isAnyOrNullableAny(it) }
			    .map { it.getConstructor().getDeclarationDescriptor() }
			    .firstOrNull { DescriptorUtils.isKindOf(it, ClassKind.CLASS) || DescriptorUtils.isKindOf(it, ClassKind.ENUM_CLASS) }
			    ?.let { it as ClassDescriptor }
			    ?.let { it.getStaticScope() as? LazyJavaStaticClassScope ?: findEnclosingClassType(it) }
		}

		@JvmStatic
		fun ensureOpenIdScope(scope: String): String {
			// Example: "Email Profile" becomes "email profile openid", and an empty scope becomes
			// "openid". Once openid is present in any case, the scope is returned unchanged.
			val lowercaseScope = scope.split(" ").map { it.lowercase() }
			if ("openid" in lowercaseScope)
				return scope
			else
				return (lowercaseScope + "openid").joinToString(" ").trim()
		}

		@JvmStatic
		fun updatePositiveButtonState(dialog : MaterialDialog, enabled : Boolean) {
			val editText : EditText = dialog.getInputField()
			val length = editText.text?.length ?: 0
			// Disabling never touches the button while the input is empty.
			if (!enabled && length == 0) return

			val minLength = dialog.getInputLayout().counterMaxLength
			// The button is enabled only while the length fits within the counter maximum. Without
			// a positive maximum the button is left as it is.
			if (minLength > 0) {
				DialogButtons.setActionButtonEnabled(dialog, WhichButton.POSITIVE, length <= minLength)
			}
		}

		// Only Android provides a main looper
		@JvmStatic
		fun hasMainLooper(): Boolean {
			// Only the four caught reflection exceptions mean false. Anything else that is thrown
			// propagates.
			var available = false
			try {
				if (Class.forName("android.os.Looper").getDeclaredMethod("getMainLooper").invoke(null) != null) {
					available = true
				}
			} catch (e: ClassNotFoundException) {
			} catch (e: NoSuchMethodException) {
			} catch (e: IllegalAccessException) {
			} catch (e: InvocationTargetException) {
			}
			return available
		}

		@JvmStatic
		fun attachListAdapter(dialog: MaterialDialog, adapter: RecyclerView.Adapter<*>, layoutManager: RecyclerView.LayoutManager?) {
			val contentLayout = dialog.view.contentLayout
			// The recycler view is built only once, and later calls just swap the adapter.
			if (contentLayout.recyclerView == null) {
				val view = LayoutInflater.from(contentLayout.context)
					.inflate(2131558683, contentLayout, false) as DialogRecyclerView
				view.attach(dialog)
				view.layoutManager = layoutManager ?: LinearLayoutManager(contentLayout.context)
				contentLayout.recyclerView = view
				contentLayout.addView(view)
			}
			contentLayout.recyclerView?.adapter = adapter
		}

		@JvmStatic
		fun setListItems(dialog: MaterialDialog, items: ArrayList<CharSequence>, callback: ((MaterialDialog, Int, CharSequence) -> Unit)?) {
			// A second call reuses the existing adapter. It must be a DialogListAdapter, otherwise
			// error() throws IllegalStateException.
			if (getListAdapter(dialog) != null) {
				Log.w("MaterialDialogs", "Prefer calling updateListItems(...) over listItems(...) again.")
				val adapter = getListAdapter(dialog) as? DialogListAdapter ?: error("updateListItems(...) can't be used before you've created a plain list dialog.")
				adapter.items = items
				adapter.selection = callback
				adapter.notifyDataSetChanged()
			} else {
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
			// When plusSignRequired, lengths count the sign character, so start and end each grow
			// by one. A missing end means there is no upper length.
			var length = start!! + (if (plusSignRequired) 1 else 0)
			val maxLength = if (end != null) {
				if (plusSignRequired) end + 1 else end
			} else {
				Int.MAX_VALUE
			}
			var padding = max ?: 0
			val limit = kotlin.math.min(maxLength, padding)
			// When the minimal length already reaches the width, no space padding is possible and
			// one segment covers every length.
			if (length >= limit) {
				return buildPatternSegment(plusSignRequired, getter, name, length, maxLength)
			}
			var leadingZerosMinMax = buildPatternSegment(plusSignRequired, getter, name, length, length)
			// Each round offers either a number exactly this long or one space followed by the
			// previous alternatives, so the total width stays at length.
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
			// A width beyond the longest allowed number is fixed padding, matched as that many
			// spaces before the alternatives.
			if (padding > maxLength) {
				val prepadding = ParserStructure(listOf(PlainStringParserOperation(" ".repeat(padding - maxLength))), emptyList())
				leadingZerosMinMax = ParserStructures.concat(listOf(prepadding, leadingZerosMinMax))
			} else if (padding != maxLength) {
				// Numbers longer than the width are accepted without padding, from width plus one
				// up to maxLength.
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
			// The sign character counts toward both lengths, so at least one digit must remain,
			// and the digit consumer gets both lengths minus one.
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
			// Months are summed as a Long so overflow can be detected. For example, 1 year and -13
			// months give -1 month.
			val totalMonths = years.toLong() * 12 + months
			if (totalMonths !in Int.MIN_VALUE..Int.MAX_VALUE) {
				throw IllegalArgumentException("The total number of months in $years years and $months months overflows an Int")
			}
			val totalMonthsInt = totalMonths.toInt()
			// hours * 60L widens to Long before the additions, so only the final nanosecond total
			// can overflow.
			var totalSeconds = nanoseconds / 1000000000 + (hours * 60L + minutes) * 60L + seconds
			val totalNanoseconds = try {
				var remainingNanoseconds = nanoseconds % 1000000000
				// Keep seconds and nanoseconds on the same side of zero
				if (totalSeconds > 0L && remainingNanoseconds < 0L) {
					totalSeconds -= 1L
					remainingNanoseconds += 1000000000L
				} else if (totalSeconds < 0L && remainingNanoseconds > 0L) {
					totalSeconds += 1L
					remainingNanoseconds -= 1000000000L
				}
				// Example: 1 second and -1 nanosecond give 999,999,999 nanoseconds. A Long
				// overflow here is rethrown as IllegalArgumentException.
				Math.addExact(Math.multiplyExact(totalSeconds, 1000000000L), remainingNanoseconds)
			} catch (e: ArithmeticException) {
				throw IllegalArgumentException(
					"The total number of nanoseconds in $hours hours, $minutes minutes, $seconds seconds, and $nanoseconds nanoseconds overflows a Long"
				)
			}
			// A zero time part yields a plain DatePeriod.
			return if (totalNanoseconds != 0L) DateTimePeriodImpl(totalMonthsInt, days, totalNanoseconds) else DatePeriod(totalMonthsInt, days)
		}

		@JvmStatic
		fun inflateBinding(
			viewGroup: ViewGroup,
			layoutId : Int
		): ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.context), layoutId, viewGroup, false)

		// The upper bound is fixed at 2^30 - 1
		@JvmStatic
		fun clampLength(value: Int, minimum: Int): Int {
			// A minimum above the fixed upper bound is rejected. Otherwise clampLength(5, 10) is
			// 10, and Int.MAX_VALUE clamps to 1073741823.
			if (minimum > 1073741823) {
				throw IllegalArgumentException(
					StringFormats.lenientFormat("min (%s) must be less than or equal to max (%s)", minimum, 1073741823)
				)
			}

			return kotlin.math.min(kotlin.math.max(value, minimum), 1073741823)
		}

		@JvmStatic
		fun copyValueParameters(
			types: List<KotlinType>,
			oldValueParameters: Collection<ValueParameterDescriptorImpl>,
			newOwner: CallableDescriptor
		): ArrayList<ValueParameterDescriptorImpl> {
			// assert only runs when JVM assertions are enabled. Otherwise zip drops the surplus of
			// the longer collection.
			assert(types.size == oldValueParameters.size)

			val pairs = types.zip(oldValueParameters)
			val result = ArrayList<ValueParameterDescriptorImpl>(pairs.size)
			for ((newType, oldParameter) in pairs) {
				val index = oldParameter.index
				val annotations = oldParameter.annotations
				val name = oldParameter.getName()
				val declaresDefaultValue = oldParameter.declaresDefaultValue()
				// The vararg element type is recomputed from the new type, while non-vararg
				// parameters keep null.
				val newVarargElementType = if (oldParameter.varargElementType != null)
					kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.j(newOwner).getBuiltIns().getArrayElementType(newType)
				else
					null
				val source = oldParameter.source
				val isCrossinline = oldParameter.isCrossinline
				val isNoinline = oldParameter.isNoinline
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
