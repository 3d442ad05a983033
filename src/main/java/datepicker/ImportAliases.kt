package datepicker

// Names that files of the first commit import from datepicker for classes that stand elsewhere.
typealias SessionListener = com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener
