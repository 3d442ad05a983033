package util

/** The attachment option handler under the name the options view model implements. */
typealias Selectable = handler.AttachmentOptionHandler
