/*
 * Makes the common Username type available under app.model.
 */
package app.model

typealias Username = com.melvedor.drarolio.common.Username
