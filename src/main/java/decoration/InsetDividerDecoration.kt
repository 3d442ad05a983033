package decoration

// The inset divider between list rows (DividerOrientation: drawable, start inset, divider above the first row) under the name the template priority step imports.
typealias InsetDividerDecoration = DividerOrientation
