package profile

/** An action of the profile's address popup (copy, call or share the address), picked by its kind. */
typealias AddressMenuAction = app.flow2.ProfileAboutPopupClick
