package com.afollestad.materialdialogs

// The material-dialogs dialog under its minified name: MaterialDialog.
typealias a_2 = MaterialDialog
