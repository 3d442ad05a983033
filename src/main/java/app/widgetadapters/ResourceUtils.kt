package app.widgetadapters

/** Drawables by resource id for the bindings: AppCompat's resource loader (getDrawable(context, id)). */
typealias ResourceUtils = androidx.appcompat.content.res.AppCompatResources
