package bindings

// DataBindingDelegate: the activity's data binding made on first read with its layout as the content view, app.dispatch2.ActivityBindingDelegate.
typealias DataBindingDelegate<T> = app.dispatch2.ActivityBindingDelegate<T>
