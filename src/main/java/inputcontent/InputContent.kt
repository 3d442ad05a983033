package inputcontent

/** Rich content committed by the keyboard (androidx.core's InputContentInfoCompat). */
typealias InputContent = androidx.core.view.inputmethod.InputContentInfoCompat
