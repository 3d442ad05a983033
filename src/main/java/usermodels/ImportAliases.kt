package usermodels

// Names that files of the first commit import from usermodels for classes that stand elsewhere.
/** A profile field as the profile's field list shows it. */
typealias ViewableField = app.chat.member.ViewableProfileField
