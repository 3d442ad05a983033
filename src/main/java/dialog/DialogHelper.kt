package dialog

/** The activity's dialog helper (dialogs.DialogHelper, the DialogManager), under the package the verify screens import. */
typealias DialogHelper = dialogs.DialogHelper
