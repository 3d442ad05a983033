package callback

// The shared one-argument callback of the template steps (kind 29: the priority step's back press
// pops its destination): app.chatlist.ActionLambda.
typealias FragmentCallback = app.chatlist.ActionLambda
