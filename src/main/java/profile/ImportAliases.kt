package profile

// Names that files of the first commit import from profile for classes that stand elsewhere.
typealias ProfileBannerClick = app.flow2.MultiClickListener
/** The profile's notes list adapter, whose rows' more button reports the note and the button. */
typealias ProfileItemAdapter = app.flow2.AppointmentAdapter
