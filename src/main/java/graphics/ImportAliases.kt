package graphics

// Names that files of the first commit import from graphics for classes that stand elsewhere.
typealias ColorBlending = androidx.core.graphics.ColorUtils
