package image

// Names that files of the first commit import from image for classes that stand elsewhere.
// The media viewer's image loader (StfalconImageViewer's ImageLoader, kind picks the load): DispatchAdapter.
typealias MediaImageLoader = app.transport.runtime.DispatchAdapter
