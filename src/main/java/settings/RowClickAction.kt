package settings

/** The click of a settings row, passing the holder's row to its listener: [app.chatlist.ActionLambda] (kinds 11 to 22). */
typealias RowClickAction = app.chatlist.ActionLambda
