package app.api.errors

// The library-internal roles of this merged class (and its secondary constructors) stand unchanged in
// TaggedWrapperInternals.kt beside it; the EventBus subscriber index builds kind 21 with its ThreadMode as target.
// Wrapper whose behaviour depends on [kind]; [target] holds the wrapped object.
open class TaggedWrapper(
        @JvmField var target: Any?,
        @JvmField val kind: Int,
)
