package app.graphql.selections4

// Names that files of the first commit import from app.graphql.selections4 for classes that stand elsewhere.
typealias EscalationLadderSelections = app.graphql.selections5.EscalationLadderSelections
typealias RoleSelections = app.graphql.selections3.RoleSelections
