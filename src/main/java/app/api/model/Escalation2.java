/*
 * Two stateless Escalation values; equality is identity, so compare each against its instance.
 */
package app.api.model;

public final class Escalation2 implements Escalation {
    public static final Escalation2 INSTANCE = new Escalation2();
    public static final Escalation2 INSTANCE_B = new Escalation2();
}
