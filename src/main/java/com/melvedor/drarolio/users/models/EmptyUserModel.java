/*
 * Declares a final class with no fields, methods or state.
 */
package com.melvedor.drarolio.users.models;

public final class EmptyUserModel {}
