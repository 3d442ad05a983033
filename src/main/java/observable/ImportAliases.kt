package observable

// Names that files of the first commit import from observable for classes that stand elsewhere.
typealias BaseFormItem = androidx.databinding.BaseObservable
typealias PropertyCallback = androidx.databinding.Observable.OnPropertyChangedCallback
typealias PropertyCallbackOwner = androidx.databinding.Observable
typealias PropertyCallbackRegistry = androidx.databinding.PropertyChangeRegistry
