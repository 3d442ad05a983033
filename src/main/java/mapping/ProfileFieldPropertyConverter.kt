package mapping

// ProfileFieldPropertyConverter: the object holding ProfileField.toPropertyUpdate(), app/auth/query/UserMappersInternals.
internal typealias ProfileFieldPropertyConverter = app.auth.query.UserMappersInternals
