package profile

/** The profile's address list adapter, which holds the address click callback. */
typealias AddressEntry = app.flow2.AddressAdapter
