package interaction

// Names that files of the first commit import from interaction for classes that stand elsewhere.
typealias TaskInteractionConversationBuilder = app.ui.base3.TaskListAdapter.OnInteract
