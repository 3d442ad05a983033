package delegate

/** The activity binding made on first read, its layout set as the content view. */
typealias ContentViewBindingDelegate<T> = app.dispatch2.ActivityBindingDelegate<T>
