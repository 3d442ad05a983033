/*
 * Holds the maintenance page's background and text colours as plain strings.
 */
package app.maintenance2

data class MaintenancePageStyles(val backgroundColor: String, val textColor: String)
