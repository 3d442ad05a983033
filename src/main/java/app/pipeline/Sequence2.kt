package app.pipeline

/** A lazily iterated sequence (kotlin.sequences.Sequence; Sequence2 is the name the pipeline uses). */
typealias Sequence2<T> = Sequence<T>
