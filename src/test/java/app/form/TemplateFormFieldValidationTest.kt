/*
 * Builds text, date and checkbox form fields, runs validate(), and reads isValid(); a text field's
 * error text reaches its onChange callback. AppContextHolder.context is set to the application
 * before each test.
 */
package app.form

import androidx.test.core.app.ApplicationProvider
import com.melvedor.drarolio.common.widget.models.CheckboxItem
import com.melvedor.drarolio.common.widget.models.InputText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import util.AppContextHolder
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class TemplateFormFieldValidationTest {

    @Before
    fun setUp() {
        AppContextHolder.context = ApplicationProvider.getApplicationContext()
    }

    private fun textField(required: Boolean, text: String) =
        TextField("f1", "Reason", required, InputText(text), "", TextValidationRule(10, 3, emptyList()))

    @Test
    fun requiredTextFieldRejectsBlankAndShortInput() {
        val messages = mutableListOf<String>()
        // A required field of spaces counts as blank and reports "Fill in this field."
        val blank = textField(true, "   ").apply { onChange = { messages += it } }
        blank.validate()
        assertFalse(blank.isValid())
        assertEquals("Fill in this field.", messages.last())

        // An empty optional field is valid; the length rule is not applied to it.
        val optional = textField(false, "")
        optional.validate()
        assertTrue(optional.isValid())

        val short = textField(false, " ab ")
        short.validate()
        assertFalse(short.isValid())

        val ok = textField(true, "abcd")
        ok.validate()
        assertTrue(ok.isValid())
    }

    @Test
    fun correctedTextFieldClearsItsError() {
        val messages = mutableListOf<String>()
        val field = textField(true, "").apply { onChange = { messages += it } }
        field.validate()
        assertEquals("Fill in this field.", messages.last())

        // After the input is corrected, validating again sends an empty message to onChange.
        field.input.text = "abcd"
        field.validate()
        assertTrue(field.isValid())
        assertEquals("", messages.last())
    }

    @Test
    fun optionalDateFieldMayStayEmpty() {
        // Dates are allowed from 2020-01-01 to 2030-12-31. Empty input passes when the field is
        // optional and fails when required.
        val rule = DatePickerValidationRule(LocalDate.of(2020, 1, 1), LocalDate.of(2030, 12, 31))
        val optional = DatePickerFormField("d1", "Follow-up", false, InputText(""), rule)
        optional.validate()
        assertTrue(optional.isValid())

        val required = DatePickerFormField("d2", "Shift date", true, InputText(""), rule)
        required.validate()
        assertFalse(required.isValid())
    }

    @Test
    fun requiredCheckboxGroupNeedsMinimumSelection() {
        val options = listOf(CheckboxItem("a"), CheckboxItem("b"), CheckboxItem("c"))
        // With CheckboxValidationRule(1, 2), no checked option is invalid and one checked option
        // is valid.
        val field = CheckboxFormField("c1", "Pick", true, options, CheckboxValidationRule(1, 2))
        field.validate()
        assertFalse(field.isValid())

        options[0].checked = true
        field.validate()
        assertTrue(field.isValid())
    }
}
