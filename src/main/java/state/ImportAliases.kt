package state

// A header's title text (strings.UiState), under the name the expandable header's title callback imports it by.
typealias TitleState = strings.UiState

/** The team distribution dialog's state, under the package its older state observer imports it from. */
typealias TeamDistributionState = states.TeamDistributionState
