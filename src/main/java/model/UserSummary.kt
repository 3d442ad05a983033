package model

// The info row's icon and label (InfoRowBinding's user variable).
typealias UserSummary = app.user.UserSummary
