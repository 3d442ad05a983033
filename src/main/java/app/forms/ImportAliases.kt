package app.forms

// Names that files of the first commit import from app.forms for classes that stand elsewhere.
typealias BaseFormItem = androidx.databinding.BaseObservable
