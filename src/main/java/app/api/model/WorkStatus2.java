/*
 * A shared stateless value that is both AccountSelections and AccountResult.
 */
package app.api.model;

import app.enummap.AccountResult;

public final class WorkStatus2 implements AccountSelections, AccountResult {
    public static final WorkStatus2 INSTANCE = new WorkStatus2();
}
