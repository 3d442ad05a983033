package compat

// Names that files of the first commit import from compat for classes that stand elsewhere.
typealias CompatActivity = androidx.appcompat.app.AppCompatActivity
