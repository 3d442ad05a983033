package escalation;

/**
 * A fixed set of singleton options; since they carry no fields, they can only be told apart by
 * reference identity.
 */
public final class EscalationOption extends EscalationState2 {
    public static final EscalationOption optionA = new EscalationOption();
    public static final EscalationOption optionB = new EscalationOption();
    public static final EscalationOption optionC = new EscalationOption();
    public static final EscalationOption optionD = new EscalationOption();
    public static final EscalationOption optionE = new EscalationOption();
    public static final EscalationOption optionF = new EscalationOption();
    public static final EscalationOption optionG = new EscalationOption();
    public static final EscalationOption optionH = new EscalationOption();
}
