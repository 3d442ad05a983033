package androidx.activity.result

/** Starts the launcher's activity with [input] (ActivityResultLauncher.launch under its minified name). */
fun <I> ActivityResultLauncher<I>.a(input: I) = launch(input)
