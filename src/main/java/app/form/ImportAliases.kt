package app.form

// Names that files of the first commit import from app.form for classes that stand elsewhere.
typealias BaseFormItem = androidx.databinding.BaseObservable
