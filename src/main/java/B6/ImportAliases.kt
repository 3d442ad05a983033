package B6

// Names that files of the first commit import from B6 for classes that stand elsewhere.
// The template attachment holder's option listener: the change handler its adapter is given, which
// takes the attachment field and the chosen TemplateAttachmentOption.
typealias AttachmentOptionListener = escalation.PropertyChangeHandler
