/*
 * Another stateless AccountSelections and AccountResult value, recognised by its own class.
 */
package app.api.model;

import app.enummap.AccountResult;

public final class WorkStatus4 implements AccountSelections, AccountResult {
    public static final WorkStatus4 INSTANCE = new WorkStatus4();
}
