/*
 * Makes the one-shot events.Event available under the event package.
 */
package event

typealias Event<T> = events.Event<T>
