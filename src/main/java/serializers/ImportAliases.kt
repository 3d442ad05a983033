package serializers

// Names that files of the first commit import from serializers for classes that stand elsewhere.
typealias ExpiryDateSerializer = kotlinx.datetime.serializers.InstantIso8601Serializer
