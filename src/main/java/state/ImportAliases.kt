package state

// A data-bound StateFlow field, under the name the Kotlin bindings import it by
// (the bindings register it with updateStateFlowRegistration and read its value).
typealias StateObservable<T> = kotlinx.coroutines.flow.StateFlow<T>

// A header's title text (strings.UiState), under the name the expandable header's title callback imports it by.
typealias TitleState = strings.UiState

/** The team distribution dialog's state, under the package its older state observer imports it from. */
typealias TeamDistributionState = states.TeamDistributionState
