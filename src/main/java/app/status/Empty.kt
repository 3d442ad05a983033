package app.status

/** The banner state with no banner to show (avatar.AvatarState.Empty), under the package the flow collectors import. */
typealias Empty = avatar.AvatarState.Empty
