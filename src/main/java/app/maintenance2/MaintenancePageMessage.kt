/*
 * Carries one language's maintenance title, body and template parameters.
 */
package app.maintenance2

import app.featureflags.HandleBarParams

data class MaintenancePageMessage(
    val language: String,
    val title: CharSequence,
    val body: CharSequence,
    val parameters: List<HandleBarParams>
){
    companion object{
        /**
         * Matches placeholders like {2}, capturing the digits; compiled once, on first access.
         */
        val parameterPattern : Regex by lazy{Regex("\\{(\\d+)\\}")}
    }
}
