/*
 * Stateless AccountSelections and AccountResult value, distinct from the other WorkStatus classes
 * by type.
 */
package app.api.model;

import app.enummap.AccountResult;

public final class WorkStatus7 implements AccountSelections, AccountResult {
    public static final WorkStatus7 INSTANCE = new WorkStatus7();
}
