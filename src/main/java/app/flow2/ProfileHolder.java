/*
 * Empty final class with no fields, constructors or methods declared.
 */
package app.flow2;

public final class ProfileHolder {}
