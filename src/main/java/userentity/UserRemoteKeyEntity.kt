package userentity

// The member list's paging cursor row (`user_remote_keys`), the app's UserRemoteKey.
typealias UserRemoteKeyEntity = app.data.model.UserRemoteKey
