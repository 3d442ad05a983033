package app.databinding

/** The loading include's binding (layout view_loading) under the name the screens that include it use. */
typealias LoadingBinding = ProgressBinding
