package status

// Names that files of the first commit import from status for classes that stand elsewhere.
// A change of the signed-in user's work status, as the home view model's status update takes it.
typealias UserStatusRequest = params.StatusChange
