/*
 * Loads the maintenance-page dynamic config from feature flags and turns its DTO into a domain
 * MaintenancePageConfig, or returns null when the lookup yields nothing. Every login and signup
 * message goes through mapMessage, which renders its title and body with the AuthBridge templater
 * using the message's own parameters. Each render gets a ChannelSender that pushes strings into
 * inputChannel, so whatever collects inputFlow sees values produced during rendering.
 */
package app.maintenance

import app.featureflags.FeatureFlags
import app.featureflags.HandleBarParams
import app.login.auth.AuthBridge
import app.maintenance2.MaintenancePageConfig
import app.maintenance2.MaintenancePageLogin
import app.maintenance2.MaintenancePageMessage
import app.maintenance2.MaintenancePageSignup
import app.maintenance2.MaintenancePageStyles
import com.melvedor.drarolio.common.ffs.HandleBarType
import com.melvedor.drarolio.maintenance.data.MaintenancePageConfigDTO
import com.melvedor.drarolio.maintenance.data.MaintenancePageMessageDTO
import com.melvedor.drarolio.users.models.UserRegion
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import logging.Logger as Logger2
import java.util.Locale

class MaintenancePageRepository(
  private val flags: FeatureFlags,
  private val renderer: AuthBridge,
  private val logger: Logger2
) {
  /**
   * With no replay and one extra slot under DROP_OLDEST, tryEmit never suspends or fails: a slow
   * collector keeps only the newest pending value, and values emitted while nobody collects are
   * lost.
   */
  internal val inputChannel = MutableSharedFlow<String>(
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )
  val inputFlow = inputChannel.asSharedFlow()

  private fun MaintenancePageMessageDTO.mapMessage(): MaintenancePageMessage {
    val parameters =
      this.parameters.map {
        // Type names missing from HandleBarType.map become UNKNOWN__ instead of failing the whole
        // config.
        HandleBarParams(
          key = it.key,
          value = it.value,
          type = HandleBarType.map.getOrDefault(it.type, HandleBarType.UNKNOWN__)
        )
      }
    // Title and body share one parameter list; only the body is rendered as markdown.
    return MaintenancePageMessage(
      language = this.language,
      title =
        renderer.formatTemplate(
          text = this.title,
          params = parameters,
          shouldRenderAsMarkdown = false,
          inputChannel = ChannelSender(this@MaintenancePageRepository, 0)
        ),
      body =
        renderer.formatTemplate(
          text = this.body,
          params = parameters,
          shouldRenderAsMarkdown = true,
          inputChannel = ChannelSender(this@MaintenancePageRepository, 1)
        ),
      parameters = parameters
    )
  }

  fun loadConfig(): MaintenancePageConfig? {
    // With defaultValue null, the elvis returns null from loadConfig whenever the flag lookup
    // gives null.
    val dto =
      flags.loadDynamicConfig<MaintenancePageConfigDTO?>(
          key = "and-2024.08.15-maintenance-page-configs",
          defaultValue = null
        )
        ?: return null
    logger.log("[${MaintenancePageRepository::class.java.simpleName}]: Maintenance config: $dto")
    return MaintenancePageConfig(
      url = dto.url,
      // No configured regions means every region; unknown regions are dropped.
      regions =
        dto.regions.map { UserRegion.fromRawValue(it.lowercase(Locale.ENGLISH)) }.ifEmpty {
          // ifEmpty runs before filter, so an empty list expands to every region except UNKNOWN__,
          // while a list whose entries all map to UNKNOWN__ ends up empty; lowercasing with
          // Locale.ENGLISH keeps the result independent of the device locale.
          UserRegion.values().toList()
        }.filter { it != UserRegion.UNKNOWN__ },
      login =
        MaintenancePageLogin(
          lightStyle =
            MaintenancePageStyles(
              backgroundColor = dto.login.stylesLight.backgroundColor,
              textColor = dto.login.stylesLight.textColor
            ),
          darkStyle =
            MaintenancePageStyles(
              backgroundColor = dto.login.stylesDark.backgroundColor,
              textColor = dto.login.stylesDark.textColor
            ),
          messages = dto.login.messages.map { it.mapMessage() }
        ),
      signup = MaintenancePageSignup(messages = dto.signup.messages.map { it.mapMessage() })
    )
  }
}
