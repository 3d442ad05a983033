package escalations

// Names that files of the first commit import from escalations for classes that stand elsewhere.
typealias Escalation = escalation.ActiveEscalation
