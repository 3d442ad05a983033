package app.binding

// Names that files of the first commit import from app.binding for classes that stand elsewhere.
// The binding of the status sheets' layout dialog_fragment_update_status_when_available (the busy sheet names it so).
typealias SheetDialogBinding = app.databinding.MainViewModelBinding
