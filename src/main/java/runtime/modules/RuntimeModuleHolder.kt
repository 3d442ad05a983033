/*
 * Exposes module data read lazily, on first access, from the given bridge's companion object
 * instance.
 */
package runtime.modules

import util.CursorUtil
import org.jetbrains.kotlin.descriptors.runtime.components.RuntimeModuleData

abstract class RuntimeModuleHolder(
    module: CompanionObjectInstanceBridge
) {
    val moduleData: RuntimeModuleData by CursorUtil.createLazy(null) {
        module.companionObjectInstance.module
    }
}
