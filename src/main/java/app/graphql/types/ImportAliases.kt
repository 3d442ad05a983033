package app.graphql.types

// Names that files of the first commit import from app.graphql.types for classes that stand elsewhere.
typealias AddressType = app.graphql.types.AddressType2
typealias ChannelType = app.graphql.types.ChannelType2
typealias EscalationPolicyType = app.graphql.types.EscalationPolicyType2
typealias ImageType = app.graphql.types.ImageType2
typealias MessageType = app.graphql.types.MessageType2
