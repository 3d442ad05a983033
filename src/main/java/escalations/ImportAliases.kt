package escalations

// Names that files of the first commit import from escalations for classes that stand elsewhere.
typealias Escalation = escalation.ActiveEscalation
/** The use case that fetches the active escalations, as the home view model injects it. */
typealias FetchActiveEscalations = com.melvedor.drarolio.escalation.FetchActiveEscalationsUseCase
