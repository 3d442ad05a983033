package userdao

// The user and address DAOs of the signed-in user's database, under the package the members
// collector imports them from.
typealias UserDao = app.auth.query.UserDao

typealias AddressDao = daos.AddressDao
