package Y

// Names that files of the first commit import from Y for classes that stand elsewhere.
typealias BaseFormItem = androidx.databinding.BaseObservable
// The generated binding of a list row (the binding BindingListAdapter's rows hold).
typealias q_2 = androidx.databinding.ViewDataBinding
