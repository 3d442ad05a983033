package binding

// Names that files of the first commit import from binding for classes that stand elsewhere.
typealias ForgotPasswordNewPasswordBinding = databinding.ForgotPasswordNewPasswordBinding
