/*
 * Stateless AccountResult value, also an AccountSelections, matched by its class or instance.
 */
package app.api.model;

import app.enummap.AccountResult;

public final class WorkStatus5 implements AccountSelections, AccountResult {
    public static final WorkStatus5 INSTANCE = new WorkStatus5();
}
