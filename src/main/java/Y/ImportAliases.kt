package Y

// Names that files of the first commit import from Y for classes that stand elsewhere.
typealias BaseFormItem = androidx.databinding.BaseObservable
