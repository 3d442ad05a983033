/*
 * Gives the common TextResource type a name in the display package.
 */
package display

typealias TextResource = com.melvedor.drarolio.common.TextResource
