/*
 * Passes one changed AboutYourselfModel field to onChanged, using the new value for that field and
 * reading the other two fields from the owner.
 */
package onboarding

class PropertyChangeCallback(
    private val owner: AboutYourselfModel,
    private val kind: Int
) : Function2<String, String, Unit> {
    override fun invoke(oldValue: String, newValue: String) {
        // Any kind other than 0 or 1 is treated as the job.
        when (kind) {
            0 /* firstName */ -> owner.onChanged?.invoke(newValue, owner.lasName, owner.job)
            1 /* lastName */ -> owner.onChanged?.invoke(owner.firstName, newValue, owner.job)
            else /* job */ -> owner.onChanged?.invoke(owner.firstName, owner.lasName, newValue)
        }
    }
}
