/*
 * A shared stateless value implementing both AccountSelections and AccountResult.
 */
package app.api.model;

import app.enummap.AccountResult;

public final class WorkStatus6 implements AccountSelections, AccountResult {
    public static final WorkStatus6 INSTANCE = new WorkStatus6();
}
