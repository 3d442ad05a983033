/*
 * Exposes a wrapped integer id as rawValue; SiteId implements it.
 */
package app.siteid

interface HasRawValue {

    val rawValue: Int

}
