package app.resources

/** androidx's resource helpers (getFont and others) under the name the avatar builders import. */
typealias ProfileSectionSelections = androidx.core.content.res.ResourcesCompat
