package app.escalation.department;

/**
 * The fragment component as ReviewDepartmentEscalationFragment's Hilt base reaches it (FragmentComponentImpl).
 */
public interface HiltInstructionsComponent {
}
