package picker

// The image picked for a chat's avatar: the settings screen hands it over as the Media that
// MediaHelper.queryMedia reads from the picked uri.
typealias PickedAvatar = com.melvedor.drarolio.media.Media
