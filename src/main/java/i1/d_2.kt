package i1

// MaterialDialog's default (centred, modal) dialog behaviour under its obfuscated name.
typealias d_2 = com.afollestad.materialdialogs.ModalDialog
