/*
 * Static helpers that turn a chat message DTO into a stored entity, probe Android platform classes
 * by reflection and fall back quietly when they are absent, add the OpenID scope, clamp lengths,
 * and manage a list and positive button inside a MaterialDialog. The list helpers share the dialog
 * content layout's recyclerView: attachListAdapter creates it on its first call, and
 * getListAdapter returns null until that has happened.
 */
package app.util

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.getInputLayout
import com.afollestad.materialdialogs.internal.list.DialogRecyclerView
import com.melvedor.drarolio.chat.message.models.MessageDTO

import app.model.message.MessageEntity

import databinding.DataBindingUtil
import databinding.ViewDataBinding
import strings.StringFormats

import java.lang.reflect.InvocationTargetException

import kotlinx.serialization.SerializationException

abstract class CommonHelpers {

	companion object {

		const val FIRST_FIELD_INDEX = 0
		const val SECOND_FIELD_INDEX = 0
		const val THIRD_FIELD_INDEX = 0
		const val FOURTH_FIELD_INDEX = 0

		@JvmStatic
		fun throwUnknownField(index: Int) {
			// Always throws, so callers never get past this call even though it is declared to
			// return Unit.
			throw SerializationException("An unknown field for index $index")
		}

		@JvmStatic
		fun toMessageEntity(chatId: String, dto: MessageDTO): MessageEntity {
			// A null message becomes an empty string, and missing reply, attachment or template
			// objects become null ids, but the sender is read without a null check.
			return MessageEntity(
			uniqueId = dto.uniqueId,
			id = dto.id,
			chatId = chatId,
			text = dto.message ?: "",
			type = dto.typeEnum,
			priority = dto.priorityEnum,
			sender = dto.sender.id,
			repliedToId = dto.repliedTo?.id,
			fileId = dto.attachment?.id,
			formId = dto.template?.id,
			createdAt = dto.dateCreated
			)
		}

		@JvmStatic
		fun <T> getEmojiConsistencySet(): Set<T> {
			val emptySet = emptySet<T>()
			try {
				// The static method is invoked with a null receiver; any Throwable, including a
				// missing class, falls through to the empty set.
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
		fun ensureOpenIdScope(scope: String): String {
			// Tokens are compared in lower case, so "OpenID email" is returned unchanged;
			// otherwise the lowercased tokens get openid appended, so "Email Profile" gives "email
			// profile openid".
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
			// Disabled with empty text leaves the button untouched; otherwise the button is
			// enabled only when the length fits the counter maximum, so a maximum of 10 with 12
			// characters disables it.
			if (!enabled && length == 0) return

			val minLength = dialog.getInputLayout().counterMaxLength
			// A counter maximum of zero or less leaves the button state as it is.
			if (minLength > 0) {
				DialogButtons.setActionButtonEnabled(dialog, WhichButton.POSITIVE, length <= minLength)
			}
		}

		// Only Android provides a main looper
		@JvmStatic
		fun hasMainLooper(): Boolean {
			var available = false
			// Only the four reflection exceptions are caught; any other throwable propagates.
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
			// The view is created once, so a layoutManager passed on later calls is ignored and
			// only the adapter is replaced.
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

		/** As [attachListAdapter]: the name the on-call screens call it by. */
		@JvmStatic
		fun setListAdapter(dialog: MaterialDialog, adapter: RecyclerView.Adapter<*>, layoutManager: RecyclerView.LayoutManager?) =
			attachListAdapter(dialog, adapter, layoutManager)

		@JvmStatic
		fun inflateBinding(
			viewGroup: ViewGroup,
			layoutId : Int
		): ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.context), layoutId, viewGroup, false)

		// The upper bound is fixed at 2^30 - 1
		@JvmStatic
		fun clampLength(value: Int, minimum: Int): Int {
			// Example: clampLength(5, 10) gives 10, and clampLength(2000000000, 0) gives
			// 1073741823.
			if (minimum > 1073741823) {
				throw IllegalArgumentException(
					StringFormats.lenientFormat("min (%s) must be less than or equal to max (%s)", minimum, 1073741823)
				)
			}

			return kotlin.math.min(kotlin.math.max(value, minimum), 1073741823)
		}

	}
}

/** MaterialDialogs' action buttons, as [CommonHelpers.updatePositiveButtonState] enables them. */
private object DialogButtons {
	fun setActionButtonEnabled(dialog: MaterialDialog, which: WhichButton, enabled: Boolean) =
		dialog.setActionButtonEnabled(which, enabled)
}
