/*
 * Package-private marker interface, used as the entry-point type in component lookups.
 */
package app.viewmodel;

interface EntryPoint {
}
