package banner

/** The banner state with no banner to show (avatar.AvatarState.Empty), under the package the profile screen imports. */
typealias Empty = avatar.AvatarState.Empty
