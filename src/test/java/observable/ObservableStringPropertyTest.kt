package observable

import androidx.databinding.Observable
import com.melvedor.drarolio.vm.ObservableViewModel
import org.junit.Assert.assertEquals
import org.junit.Test

class ObservableStringPropertyTest {

    /** A form view model like TaskVM: the title is a bound field (id 7) with a change callback. */
    private class FormVM : ObservableViewModel() {
        val changes = mutableListOf<String>()
        var title: String by ObservableStringProperty("", this, 7) { changes += it }
    }

    @Test
    fun newValueUpdatesTheBoundFieldOnceAndRepeatedValueNotAtAll() {
        val vm = FormVM()
        val notified = mutableListOf<Int>()
        vm.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                notified += propertyId
            }
        })

        vm.title = "Ward round"
        vm.title = "Ward round"

        assertEquals(listOf(7), notified)
        assertEquals(listOf("Ward round"), vm.changes)
        assertEquals("Ward round", vm.title)
    }
}
