package binding

import android.view.View

/**
 * The child views of HCPhoneNumberInput's layout (view_ui_widget_hc_phone_number), found once when
 * the widget is built: the country code picker, the number and extension fields and their layouts.
 */
class LayoutWrapper {
    lateinit var picker: View
    lateinit var edtPhoneExt: View
    lateinit var edtPhoneNumber: View
    lateinit var tilPhoneExt: View
    lateinit var tilPhoneNumber: View
}
