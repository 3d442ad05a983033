/*
 * Immutable state for an image picker screen: image and folder lists, a loading flag, and
 * CalendarItemState-wrapped folder, error, finish and captured-image values, defaulting to empty,
 * false or null.
 */
package app.lifecycle3

import app.core.result.CalendarItemState

data class ImagePickerState(
    val images: List<Any> = emptyList(),
    val folders: List<Any> = emptyList(),
    val isFolder: CalendarItemState<Boolean?>? = null,
    val isLoading: Boolean = false,
    val error: CalendarItemState<String?>? = null,
    val finishPickImage: CalendarItemState<Any?>? = null,
    val showCapturedImage: CalendarItemState<Any?>? = null,
)
