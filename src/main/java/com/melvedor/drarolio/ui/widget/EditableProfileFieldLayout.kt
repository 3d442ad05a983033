package com.melvedor.drarolio.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.melvedor.drarolio.R
import com.melvedor.drarolio.users.models.ProfileFieldVisibility

/**
 * The frame of one editable profile field: a header with the field's title, the label of its value
 * (typed, or chosen from the field's label options), the public/private toggle, the synced icon and
 * the remove button. The field's own input, given as children in the layout, follows the header.
 */
class EditableProfileFieldLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val titleView = TextView(context)
    private val labelLayout = TextInputLayout(context)
    private val labelInput = MaterialAutoCompleteTextView(labelLayout.context)
    private val visibilityToggle = ToggleImageButton(context, null)
    private val syncedIcon = ImageView(context)
    private val removeButton = ImageButton(context)

    private var editable = false
    private var labelFixed = false
    private var labelTypable = true
    private var visibilityEditable = false
    private var labelChangeListener: (() -> Unit)? = null
    private var visibilityChangeListener: (() -> Unit)? = null

    /** The label of the value, as typed or chosen. */
    val labelValue: String?
        get() = labelInput.text?.toString()

    /** The chosen visibility; null while the field has none. */
    var visibilityValue: ProfileFieldVisibility? = null
        private set

    init {
        orientation = VERTICAL
        val header = LinearLayout(context)
        header.orientation = HORIZONTAL
        labelLayout.addView(labelInput)
        header.addView(labelLayout, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        header.addView(visibilityToggle)
        syncedIcon.setImageResource(R.drawable.ic_field_synced)
        header.addView(syncedIcon)
        removeButton.setImageResource(R.drawable.ic_close_sharp)
        header.addView(removeButton)
        addView(titleView)
        addView(header)
        labelInput.doAfterTextChanged { labelChangeListener?.invoke() }
        // A label picked from options opens the option list on a tap.
        labelInput.setOnClickListener { if (!labelTypable) labelInput.showDropDown() }
        // The toggle flips itself before its click listeners run, so the new state is read here.
        visibilityToggle.setOnClickListener {
            showVisibility(if (visibilityToggle.isChecked) ProfileFieldVisibility.PUBLIC else ProfileFieldVisibility.PRIVATE)
            visibilityChangeListener?.invoke()
        }
        syncedIcon.visibility = View.GONE
        removeButton.visibility = View.GONE
        visibilityToggle.visibility = View.GONE
    }

    fun setTitle(title: String?) {
        titleView.text = title
        titleView.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * The label choice follows the field's label options: with none the label is typed freely,
     * with one it is that option and fixed, with several it is picked from them.
     */
    fun setLabelOptions(options: List<*>?, fixed: Boolean) {
        labelInput.setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, options.orEmpty().map { it.toString() }))
        labelTypable = options.isNullOrEmpty()
        labelFixed = fixed
        applyLabelState()
    }

    private fun applyLabelState() {
        labelInput.isEnabled = editable && !labelFixed
        labelInput.isFocusableInTouchMode = labelTypable
        labelInput.isFocusable = labelTypable
    }

    fun setLabelValue(label: String?) {
        // An unchanged label is not set again, so typing keeps its cursor.
        if (labelValue != (label ?: "")) {
            labelInput.setText(label, false)
        }
    }

    fun setVisibilityValue(visibility: ProfileFieldVisibility?) {
        showVisibility(visibility)
        visibilityToggle.visibility = if (visibility == null) View.GONE else View.VISIBLE
    }

    private fun showVisibility(visibility: ProfileFieldVisibility?) {
        visibilityValue = visibility
        visibilityToggle.isSelected = visibility == ProfileFieldVisibility.PUBLIC
        visibilityToggle.setImageResource(if (visibility == ProfileFieldVisibility.PUBLIC) R.drawable.ic_globe else R.drawable.ic_lock)
    }

    fun setIsEditable(isEditable: Boolean) {
        editable = isEditable
        applyLabelState()
        visibilityToggle.isEnabled = isEditable && visibilityEditable
    }

    fun setIsVisibilityEditable(isVisibilityEditable: Boolean) {
        visibilityEditable = isVisibilityEditable
        visibilityToggle.isEnabled = editable && isVisibilityEditable
    }

    fun setIsRemovable(isRemovable: Boolean) {
        removeButton.visibility = if (isRemovable) View.VISIBLE else View.GONE
    }

    fun setIsSynced(isSynced: Boolean) {
        syncedIcon.visibility = if (isSynced) View.VISIBLE else View.GONE
    }

    fun setOnRemoveClicked(onRemoveClicked: (() -> Unit)?) {
        removeButton.setOnClickListener(onRemoveClicked?.let { action -> OnClickListener { action() } })
    }

    /** Called after each change of the label text. */
    fun setOnLabelChanged(listener: (() -> Unit)?) {
        labelChangeListener = listener
    }

    /** Called after the user switches the visibility. */
    fun setOnVisibilityChanged(listener: (() -> Unit)?) {
        visibilityChangeListener = listener
    }

    fun setLabelError(message: String?) {
        labelLayout.isErrorEnabled = true
        labelLayout.error = message
    }

    fun clearLabelError() {
        labelLayout.error = null
        labelLayout.isErrorEnabled = false
    }
}
