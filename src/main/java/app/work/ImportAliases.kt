package app.work

// Names that files of the first commit import from app.work for classes that stand elsewhere.
typealias ContinuationChain = androidx.work.impl.WorkContinuationImpl
