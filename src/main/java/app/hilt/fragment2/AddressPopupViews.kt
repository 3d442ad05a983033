package app.hilt.fragment2

import android.widget.LinearLayout
import android.widget.TextView
import popupbindings.PopupAddressOptionsBinding

// The address actions popup's views under the names the profile's address callback reads them by.

/** The popup's root row container. */
internal val PopupAddressOptionsBinding.rootView: LinearLayout get() = root

/** The label of the popup's second action. */
internal val PopupAddressOptionsBinding.textItem2: TextView get() = tvItem2

/** The label of the popup's third action. */
internal val PopupAddressOptionsBinding.textItem3: TextView get() = tvItem3

/** The label of the popup's fourth action. */
internal val PopupAddressOptionsBinding.textItem4: TextView get() = tvItem4
