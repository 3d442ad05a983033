package app.ui.base

// Names that files of the first commit import from app.ui.base for classes that stand elsewhere.
typealias BaseFormItem = androidx.databinding.BaseObservable
