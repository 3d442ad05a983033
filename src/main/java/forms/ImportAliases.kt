package forms

// Names that files of the first commit import from forms for classes that stand elsewhere.
typealias BaseFormItem = androidx.databinding.BaseObservable
