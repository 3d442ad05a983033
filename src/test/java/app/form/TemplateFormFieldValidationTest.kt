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
        val blank = textField(true, "   ").apply { onChange = { messages += it } }
        blank.validate()
        assertFalse(blank.isValid())
        assertEquals("Fill in this field.", messages.last())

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
    fun requiredCheckboxGroupNeedsMinimumSelection() {
        val options = listOf(CheckboxItem("a"), CheckboxItem("b"), CheckboxItem("c"))
        val field = CheckboxFormField("c1", "Pick", true, options, CheckboxValidationRule(1, 2))
        field.validate()
        assertFalse(field.isValid())

        options[0].checked = true
        field.validate()
        assertTrue(field.isValid())
    }
}
