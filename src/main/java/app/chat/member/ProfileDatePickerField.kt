/*
 * Represents one date entry of a profile form as an observable item whose identity, permissions
 * and starting values come from the constructor. equals, hashCode, copy and toString read only
 * those constructor values, so editing dateValue, labelValue or visibilityValue never changes
 * equality, hashing or what a copy starts with. onRemoveClicked is the one mutable constructor
 * value, and it does take part in equality.
 */
package app.chat.member

import androidx.databinding.BaseObservable
import app.chat.mapping.ChatUtils
import app.model.DiffableItem
import app.visitor.InviteVisitor
import com.melvedor.drarolio.users.models.ProfileFieldVisibility
import java.time.LocalDate

/**
 * Constructor values are the baseline; the three delegates hold the current, editable date, label
 * and visibility. isOptional compares the two.
 */
class ProfileDatePickerField(
	override val fieldId: String,
	private val isRequired: Boolean,
	override val validationRegex: String?,
	override val id: String,
	override val label: String?,
	override val labelOptions: List<String>,
	val editable: Boolean,
	val removable: Boolean,
	private val synced: Boolean,
	private val visibility: ProfileFieldVisibility?,
	val visibilityEditable: Boolean,
	var onRemoveClicked: (() -> Unit)?,
	val placeholder: String?,
	internal val date: LocalDate?,
	val shouldShowSyncedIcon: Boolean
) : BaseObservable(), ProfileField {

	/**
	 * Neither copy passes this on, and it is not part of equals or hashCode, so each copy starts
	 * with no listener.
	 */
	@JvmField
	var changeListener: ((Any?) -> Unit)? = null

	/**
	 * Only date changes revalidate the field (the date case of PropertyChangeHandler); label and
	 * visibility changes do not.
	 */
	private val dateDelegate =
		ChatUtils.createItemBinding(this, date, 20) { _, _ -> validate() }
	/**
	 * Each binding starts from the matching constructor value, which is the baseline that
	 * clearValue restores.
	 */
	private val labelDelegate = ChatUtils.createItemBinding(this, label, 50)
	private val visibilityDelegate = ChatUtils.createItemBinding(this, visibility, 126)

	var dateValue: LocalDate?
		get() = dateDelegate.getValue(this, PROPERTIES[0])
		set(value) = dateDelegate.setValue(this, PROPERTIES[0], value)

	var labelValue: String?
		get() = labelDelegate.getValue(this, PROPERTIES[1])
		set(value) = labelDelegate.setValue(this, PROPERTIES[1], value)

	var visibilityValue: ProfileFieldVisibility?
		get() = visibilityDelegate.getValue(this, PROPERTIES[2])
		set(value) = visibilityDelegate.setValue(this, PROPERTIES[2], value)

	/**
	 * Writes go through the bindings instead of around them, so their change handling still runs;
	 * afterwards the current values equal the baseline and isOptional returns false.
	 */
	override fun clearValue() {
		labelDelegate.setValue(this, PROPERTIES[1], label)
		dateDelegate.setValue(this, PROPERTIES[0], date)
		visibilityDelegate.setValue(this, PROPERTIES[2], visibility)
	}

	/**
	 * Returns the same constant whatever visitor is passed.
	 */
	override fun accept(visitor: InviteVisitor): Int {
		return 2131558609
	}

	/**
	 * LocalDate.toString gives ISO-8601 text in the form yyyy-MM-dd; a null date gives null.
	 */
	override val currentValue: String? get() {
		return dateValue?.toString()
	}

	/**
	 * These report the constructor flags only; a new value comes only through one of the copy
	 * methods.
	 */
	override val isEditable: Boolean get() = editable
	override val isRemovable: Boolean get() = removable
	override val isSynced: Boolean get() = synced

	// True when label, date or visibility differ from the values the field was created with
	override fun isOptional(): Boolean =
		label != labelValue
			|| date != dateValue || visibility != visibilityValue


	// The edited label; label stays the constructor one, so they differ after an edit.
	override val selectedLabel: String? get() {
		return labelValue
	}

	override fun getVisibility(): ProfileFieldVisibility? = visibilityValue

	override val valueChangeListener: ((Any?) -> Unit)? get() {
		return changeListener
	}

	/**
	 * Replaces onRemoveClicked, not changeListener; because onRemoveClicked is in equals and
	 * hashCode, both results change after the call.
	 */
	override fun setValueChangeListener(onRemoveClicked: (() -> Unit)?) {
		this.onRemoveClicked = onRemoveClicked
	}

	/**
	 * Matches on id alone, so fields with equal ids but other differing values count as the same
	 * item here while equals tells them apart.
	 */
	override fun isTheSame(other: DiffableItem): Boolean {
		return (this === other) || (other is ProfileDatePickerField && other.id == this.id)
	}

	/**
	 * Only these five arguments can change. The original date, label and visibility and the
	 * current onRemoveClicked are passed on, and any edited binding values are dropped.
	 */
	fun copy(
		id: String = this.id,
		editable: Boolean = this.editable,
		removable: Boolean = this.removable,
		visibilityEditable: Boolean = this.visibilityEditable,
		shouldShowSyncedIcon: Boolean = this.shouldShowSyncedIcon
	): ProfileDatePickerField {
		return ProfileDatePickerField(
			fieldId, isRequired, validationRegex, id, label, labelOptions, editable, removable,
			synced, visibility, visibilityEditable, onRemoveClicked, placeholder, date, shouldShowSyncedIcon
		)
	}

	/**
	 * The copy ProfileVM shows while editing: the remove action and the edit, remove, visibility
	 * and synced flags it decides; every other argument keeps its constructor value.
	 */
	fun copy(
		onRemoveListener: (() -> Unit)?,
		isEditable: Boolean,
		isRemovable: Boolean,
		isVisibilityEditable: Boolean,
		isSynced: Boolean
	): ProfileDatePickerField = ProfileDatePickerField(
		fieldId, isRequired, validationRegex, id, label, labelOptions, isEditable, isRemovable,
		isSynced, visibility, isVisibilityEditable, onRemoveListener, placeholder, date, shouldShowSyncedIcon
	)

	/**
	 * Compares all fifteen constructor values. onRemoveClicked compares as a function object, so
	 * two fields given separately created remove lambdas are normally unequal.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ProfileDatePickerField) return false

		if (fieldId != other.fieldId) return false
		if (isRequired != other.isRequired) return false
		if (validationRegex != other.validationRegex) return false
		if (id != other.id) return false
		if (label != other.label) return false
		if (labelOptions != other.labelOptions) return false
		if (editable != other.editable) return false
		if (removable != other.removable) return false
		if (synced != other.synced) return false
		if (visibility != other.visibility) return false
		if (visibilityEditable != other.visibilityEditable) return false
		if (onRemoveClicked != other.onRemoveClicked) return false
		if (placeholder != other.placeholder) return false
		if (date != other.date) return false
		if (shouldShowSyncedIcon != other.shouldShowSyncedIcon) return false

		return true
	}

	/**
	 * Hashes the same fifteen values as equals, using multiplier 31 and 0 for nulls. Reassigning
	 * onRemoveClicked after the field is stored as a hash key changes its hash.
	 */
	override fun hashCode(): Int {
		var result = fieldId.hashCode()
		result = 31 * result + isRequired.hashCode()
		result = 31 * result + (validationRegex?.hashCode() ?: 0)
		result = 31 * result + id.hashCode()
		result = 31 * result + (label?.hashCode() ?: 0)
		result = 31 * result + labelOptions.hashCode()
		result = 31 * result + editable.hashCode()
		result = 31 * result + removable.hashCode()
		result = 31 * result + synced.hashCode()
		result = 31 * result + (visibility?.hashCode() ?: 0)
		result = 31 * result + visibilityEditable.hashCode()
		result = 31 * result + (onRemoveClicked?.hashCode() ?: 0)
		result = 31 * result + (placeholder?.hashCode() ?: 0)
		result = 31 * result + (date?.hashCode() ?: 0)
		result = 31 * result + shouldShowSyncedIcon.hashCode()
		return result
	}

	/**
	 * Prints editable, removable, synced and visibilityEditable under the names isEditable,
	 * isRemovable, isSynced and isVisibilityEditable.
	 */
	override fun toString(): String {
		return "ProfileDatePickerField(fieldId=$fieldId, isRequired=$isRequired, validationRegex=$validationRegex, " +
			"id=$id, label=$label, labelOptions=$labelOptions, isEditable=$editable, isRemovable=$removable, " +
			"isSynced=$synced, visibility=$visibility, isVisibilityEditable=$visibilityEditable, " +
			"onRemoveClicked=$onRemoveClicked, placeholder=$placeholder, date=$date, " +
			"shouldShowSyncedIcon=$shouldShowSyncedIcon)"
	}

	/**
	 * Tells the binding that the field's values may all have changed, as ProfileTextField does on
	 * each text edit.
	 */
	internal fun notifyValueChanged() = notifyChange()

	companion object {
		// Order matters: index 0 is dateValue, 1 is labelValue and 2 is visibilityValue, and each
		// accessor and clearValue uses these fixed indices.
		private val PROPERTIES = arrayOf(
			ProfileDatePickerField::dateValue,
			ProfileDatePickerField::labelValue,
			ProfileDatePickerField::visibilityValue
		)
	}
}
