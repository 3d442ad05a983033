package app.flow2;

/**
 * Empty interface; it declares no methods, so implementing it adds no behaviour.
 */
public interface SendPageEntryPoint {
}
