/*
 * A final class with no members, whose only role in this code is to be a UtilEntryPoint.
 */
package app.di2;

import app.util.UtilEntryPoint;

public final class ReceiverHolder implements UtilEntryPoint {
}
