package app.signup

// Names that files of the first commit import from app.signup for classes that stand elsewhere.
typealias CreateAccountFragmentArgs = createaccount.CreateAccountFragmentArgs
