package app.decoration

// The inset divider between list rows (decoration.DividerOrientation) under the name the template list imports.
typealias DrawableItemDecoration = decoration.DividerOrientation
