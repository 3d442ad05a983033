package app.ui.holders

import app.settings.rows.AppVersion

/** The version row's title string resource, under the name the version binder reads. */
val AppVersion.titleRes: Int get() = title

/** The version row's version text, under the name the version binder reads. */
val AppVersion.subtitleRes: String get() = subtitle
