package app.util

/**
 * The show listener a bottom sheet names by its number: the [BottomSheetShowListener] constant of
 * that ordinal (0 COLLAPSED, 1 EXPANDED, 2 DEFAULT, 3 MIN_UI).
 */
fun BottomSheetShowListener(mode: Int = 0): BottomSheetShowListener =
    BottomSheetShowListener.values()[mode]
