/*
 * Builds a phone-number field from an inflated layout holding a country code picker, a number box
 * and an optional extension box, and checks what is typed. The constructor finds the five child
 * views, stores them in a LayoutWrapper, reads from styled attributes whether the extension box is
 * shown, and registers the number box with the picker so that the picker forms the full number.
 * setPhoneNumber fills the boxes and then calls validate. validate stores its outcome in
 * inputValidationResult, notifies validationListener and shows errors through setError.
 * getPhoneNumber and getValue both read the number back through the picker rather than from the
 * number box.
 */
package com.melvedor.drarolio.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import binding.LayoutWrapper
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.hbb20.CountryCodePicker
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.PhoneNumber
import com.melvedor.drarolio.users.models.UserRegion
import extensions.trimmedText
import app.databinding.PhoneFieldChangeListener
import app.di2.AttrIds
import app.chat.member.FieldValidationError
import app.chat.member.InputState
import app.chat.member.ValidationResult
import java.util.Locale

class HCPhoneNumberInput : FrameLayout {
    companion object {
        private const val DEFAULT_STYLE = 0
    }

    internal val views: LayoutWrapper
    private val hasExtension: Boolean

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Inflated with attachToRoot false, so the addView call below is what attaches it to this
        // frame.
        val view: View = LayoutInflater.from(context).inflate(R.layout.view_ui_widget_hc_phone_number, this, false)

        addView(view)

        // Each lookup throws with the resource name when the layout lacks that ID, so a layout
        // missing any of these five views fails at construction.
        val picker = ViewBindings.findChildViewById<CountryCodePicker>(view, R.id.cpp_member_phone) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(R.id.cpp_member_phone)}")
        val edtPhoneExt = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.edtPhoneExt) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(R.id.edtPhoneExt)}")
        val edtPhoneNumber = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.edtPhoneNumber) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(R.id.edtPhoneNumber)}")
        val tilPhoneExt = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.tilPhoneExt) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(R.id.tilPhoneExt)}")
        val tilPhoneNumber = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.tilPhoneNumber) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(R.id.tilPhoneNumber)}")

        val wrapper = LayoutWrapper()
        wrapper.picker = picker
        wrapper.edtPhoneExt = edtPhoneExt
        wrapper.edtPhoneNumber = edtPhoneNumber
        wrapper.tilPhoneExt = tilPhoneExt
        wrapper.tilPhoneNumber = tilPhoneNumber
        views = wrapper

        val array = context.theme
            .obtainStyledAttributes(attrs, AttrIds.phoneNumberInputAttrIds, DEFAULT_STYLE, DEFAULT_STYLE)
        try {
            // Only index 0 of the attribute set is read, and without the attribute the extension
            // box stays hidden.
            hasExtension = array.getBoolean(0, false)
            tilPhoneExt.visibility = if (hasExtension) View.VISIBLE else View.GONE

        } finally {
            // Recycled in finally so the TypedArray is returned even if reading it throws.
            array.recycle()
        }
        picker.bringToFront()
        // Ties the number box to the picker, so fullNumberWithPlus and isValidFullNumber reflect
        // the text typed there.
        picker.setEditText_registeredCarrierNumber(edtPhoneNumber)
    }

    /**
     * Stays IDLE until validate first runs.
     */
    var inputValidationResult: ValidationResult = InputState.IDLE
    var validationListener: PhoneFieldChangeListener? = null

    /**
     * Pairs the picker's full number with the trimmed extension and ignores hasExtension.
     */
    fun getPhoneNumber(): PhoneNumber = PhoneNumber(
        (views.picker as CountryCodePicker).fullNumberWithPlus,
        (views.edtPhoneExt as TextInputEditText).trimmedText)

    fun setPhoneNumber(phoneNumber: PhoneNumber?) {
        // Returns early on null, or when both the number and the extension already match the
        // fields, so setting the same value again neither rewrites the text nor revalidates.
        if (phoneNumber == null
            || (phoneNumber.rawValue == (views.picker as CountryCodePicker).fullNumberWithPlus
                    && phoneNumber.extension == (views.edtPhoneExt as TextInputEditText).trimmedText)) {
            return
        }

        // Only values starting with "+" go through PhoneNumberUtil. A NumberParseException leaves the field
        // empty, and validate() then reports it as blank.
        if (phoneNumber.rawValue.startsWith("+")) {
            (views.edtPhoneNumber as TextInputEditText).setText(try {
                // Parsing with a null default region works only because the value starts with "+".
                // nationalNumber drops the country code, so "+14155550123" becomes "4155550123".
                PhoneNumberUtil.getInstance().parse(phoneNumber.rawValue, null).nationalNumber.toString()
            } catch (e: NumberParseException) {
                ""
            })
        } else {
            (views.edtPhoneNumber as TextInputEditText).setText(phoneNumber.rawValue)
        }

        (views.edtPhoneExt as TextInputEditText).setText(phoneNumber.extension)
        // Runs after both boxes are set, so the result and the listener see the new value.
        validate()
    }

    /**
     * Joins with "x" and uses the untrimmed extension text. For example, "+14155550123" with
     * extension "12" gives "+14155550123x12", and an empty extension leaves a trailing "x".
     */
    fun getValue(): String = if (hasExtension) {
        "${(views.picker as CountryCodePicker).fullNumberWithPlus}x${(views.edtPhoneExt as TextInputEditText).text}"
    } else {
        (views.picker as CountryCodePicker).fullNumberWithPlus
    }

    /**
     * Clears any earlier error first, then ends in exactly one of three outcomes: blank, valid or
     * invalid.
     */
    fun validate() {
        (views.tilPhoneNumber as TextInputLayout).isErrorEnabled = false
        (views.tilPhoneNumber as TextInputLayout).error = null
        // The `!= false` check also treats null text as blank.
        if ((views.edtPhoneNumber as TextInputEditText).text?.isBlank() != false) {
            this.context.getString(R.string.error_phone_no_blank).let { errorText ->
                setError(errorText)
                inputValidationResult = FieldValidationError(errorText)
                validationListener?.onChanged()
            }
            return
        }

        // The valid path never calls setError, so the error cleared at the top stays cleared.
        if ((views.picker as CountryCodePicker).isValidFullNumber) {
            inputValidationResult = InputState.VALID
            validationListener?.onChanged()
            return
        }

        // Any non-blank input for which picker.isValidFullNumber is false gets this error.
        this.context.getString(R.string.error_phone_invalid).let { errorText ->
            setError(errorText)
            inputValidationResult = FieldValidationError(errorText)
            validationListener?.onChanged()
        }
    }

    /**
     * Uppercasing with Locale.ENGLISH turns a code such as "us" into "US" whatever the device
     * locale is. The reset then makes that default the current selection.
     */
    fun setCountryByRegion(region: UserRegion) {
        (views.picker as CountryCodePicker).setDefaultCountryUsingNameCode(region.rawValue.uppercase(Locale.ENGLISH))
        (views.picker as CountryCodePicker).resetToDefaultCountry()
    }

    /**
     * The extension layout is disabled too, even while it is hidden.
     */
    fun setIsEditable(isEditable: Boolean) {
        (views.picker as CountryCodePicker).setCcpClickable(isEditable)
        (views.tilPhoneNumber as TextInputLayout).isEnabled = isEditable
        (views.tilPhoneExt as TextInputLayout).isEnabled = isEditable
    }

    /**
     * Even a null errorText leaves error display enabled.
     */
    fun setError(errorText: String?) {
        (views.tilPhoneNumber as TextInputLayout).isErrorEnabled = true
        (views.tilPhoneNumber as TextInputLayout).error = errorText

        // Set the start padding of every LinearLayout child of the number layout
        (views.tilPhoneNumber as TextInputLayout).run {
            // The padding is set to an absolute value rather than added to, so repeated calls give
            // the same result.
            repeat(childCount) { pos ->
                val child = getChildAt(pos)
                if (child is LinearLayout) {
                    child.setPadding(
                        this@HCPhoneNumberInput.context.resources.getDimension(R.dimen.spacing_xxSmall).toInt(),
                        child.paddingTop,
                        child.paddingRight,
                        child.paddingBottom)
                }
            }
        }
    }
}
