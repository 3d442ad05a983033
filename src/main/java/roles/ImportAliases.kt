package roles

// Names that files of the first commit import from roles for classes that stand elsewhere.
typealias CalendarRoleClickOption = app.hilt.fragment2.AbstractBindingHost
typealias Message2 = app.hilt.fragment2.Message
