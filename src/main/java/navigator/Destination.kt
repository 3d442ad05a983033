package navigator

// The join-organization flow's destinations (navigation.Destination), under the package the
// onboarding's action collector imports them from.
typealias Destination = navigation.Destination
