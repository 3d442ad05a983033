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
    /** The state a level starts in (the one EscalationLevelVM starts in). */
    public static final EscalationOption DEFAULT = optionF;
    /** A level passed over by a later starting level (the state whose members are marked skipping). */
    public static final EscalationOption SKIPPED = optionH;
}
