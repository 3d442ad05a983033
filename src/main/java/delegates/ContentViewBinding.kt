package delegates

/** The activity binding delegate (layout set as the content view on first read) under the name the contact selection screen uses. */
typealias ContentViewBinding<T> = app.dispatch2.ActivityBindingDelegate<T>
