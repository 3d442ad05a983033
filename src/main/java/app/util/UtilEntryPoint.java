package app.util;

/**
 * Entry point that ReceiverHolder stands for; it declares no members.
 */
public interface UtilEntryPoint {
}
