/*
 * Three shared ContactAction instances named first, second and third; this class itself declares
 * no fields.
 */
package app.address.handlers;

public final class StateMarker extends ContactAction {
    public static final StateMarker first = new StateMarker();
    public static final StateMarker second = new StateMarker();
    public static final StateMarker third = new StateMarker();
}
