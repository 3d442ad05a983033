package confirmation

// The Hilt base of the confirm-organization screen: injects it and builds its view model through the graph.
typealias ConfirmBaseFragment = HiltConfirmOrganizationFragment
