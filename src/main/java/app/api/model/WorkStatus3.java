/*
 * Stateless AccountSelections and AccountResult value, told apart from WorkStatus2 by its class.
 */
package app.api.model;

import app.enummap.AccountResult;

public final class WorkStatus3 implements AccountSelections, AccountResult {
    public static final WorkStatus3 INSTANCE = new WorkStatus3();
}
