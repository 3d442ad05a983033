package ne

// Names that files of the first commit import from ne for classes that stand elsewhere.
typealias K<T> = retrofit2.Response<T>
