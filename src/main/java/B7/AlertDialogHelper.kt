package B7

// The dialog helper (app.ui.base.DialogManager, the activity component's alertDialogHelper) under the obfuscated name the template attachment holder imports.
typealias AlertDialogHelper = app.ui.base.DialogManager
