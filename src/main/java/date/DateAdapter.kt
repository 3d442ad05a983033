package date

// Apollo's kotlinx LocalDate adapter (the Date scalar), under the name ProfileFieldAdapter2 imports.
typealias DateAdapter = com.apollographql.apollo3.adapter.KotlinxLocalDateAdapter
