package viewbinding

// The address actions popup's binding (R.layout.popup_address_options), as the address callbacks name it.
typealias PopupAddressActionsBinding = popupbindings.PopupAddressOptionsBinding
