package delegates

// Sets an activity's content to a data-bound layout on first read and keeps its binding, app.dispatch2.ActivityBindingDelegate.
typealias ContentViewBinding<T> = app.dispatch2.ActivityBindingDelegate<T>
