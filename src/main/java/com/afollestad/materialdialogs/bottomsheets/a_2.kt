package com.afollestad.materialdialogs.bottomsheets

// The material-dialogs bottom-sheet behaviour under its minified name: BottomSheet.
typealias a_2 = BottomSheet
