package app.maintenance2

data class MaintenancePageMessage(
    val language: String,
    val title: CharSequence,
    val body: CharSequence,
    val parameters: List<String>
){
    companion object{
        /**
         * Matches numbered placeholders such as {0} or {12}; group 1 holds the digits.
         */
        val parameterPattern : Regex by lazy{Regex("\\{(\\d+)\\}")}
    }
}
