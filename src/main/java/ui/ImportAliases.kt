package ui

// Names that files of the first commit import from ui for classes that stand elsewhere.
typealias BaseFormItem = androidx.databinding.BaseObservable
