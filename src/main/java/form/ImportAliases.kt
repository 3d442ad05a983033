package form

// Names that files of the first commit import from form for classes that stand elsewhere.
typealias BaseFormItem = androidx.databinding.BaseObservable
typealias DateFormField = app.form.DatePickerFormField
