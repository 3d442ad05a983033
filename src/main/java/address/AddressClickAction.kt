package address

/** The click of an address row, passing the holder's address to its listener: [app.callback.ActionHandler] (ids 18 and 19). */
typealias AddressClickAction = app.callback.ActionHandler
