package fonts

// Names that files of the first commit import from fonts for classes that stand elsewhere.
typealias TypefaceLoader = app.res.ResourceLookup
