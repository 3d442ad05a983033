package phone

// The PhoneNumber custom-scalar adapter, under the package ProfileFieldAdapter2 imports it from.
typealias PhoneNumberAdapter = app.graphql.scalar.PhoneNumberAdapter
