package profile

// Names that files of the first commit import from profile for classes that stand elsewhere.
typealias ProfileBannerClick = app.flow2.MultiClickListener
