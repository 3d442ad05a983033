package app.result

// Names that files of the first commit import from app.result for classes that stand elsewhere.
typealias ResultCallback<T> = activityresult.ResultCallback
