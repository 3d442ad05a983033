package app.files

// Names that files of the first commit import from app.files for classes that stand elsewhere.
typealias Folder = app.imagepicker.model.Folder
