/*
 * Forwards each received string into the owning repository's input flow; every kind value behaves
 * identically.
 */
package app.maintenance

internal class ChannelSender(
  private val owner: MaintenancePageRepository,
  private val kind: Int
) : (String) -> Unit {
  override fun invoke(value: String) {
    when (kind) {
      0 -> owner.inputChannel.tryEmit(value)
      else -> owner.inputChannel.tryEmit(value)
    }
  }
}
