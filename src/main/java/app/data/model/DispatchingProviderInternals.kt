package app.data.model

import app.common.buildDescriptor
import m8.ActorItemAdapter
import com.melvedor.drarolio.ui.home.escalation.ActiveEscalationListBottomSheetDF
import serial.DescriptorBuilderAction
import serial.PolymorphicTypeSerializer
import serial.descriptors.ContextAwareDescriptor
import serial.descriptors.DescriptorImpl
import serial.descriptors.ObjectStructureKind
import serial.descriptors.OpenPolymorphicKind
import serial.descriptors.TypeDescriptor
import serial.internal.ObjectTypeSerializer
import serial.internal.descriptorHashCode

// The kinds of DispatchingProvider written against members their classes no longer have (0: a full-name lazy of
// UserDtoToUserMapper; 1: the escalation list's actor) and its kotlinx.serialization descriptor kinds (15, 16 and
// the kotlin.Unit object descriptor), split from it so that the kinds its importers use compile; they stand here
// unchanged.
class DispatchingProviderInternals(val target: Any?, val kind: Int) : () -> Any? {
    /**
     * Each kind casts target to its own type, and a target of the wrong type throws
     * ClassCastException. Any kind not listed builds the kotlin.Unit object descriptor.
     */
    override fun invoke(): Any? {
        val target = target
        return when (kind) {
            0 -> {
                // The full name is firstName and lastName joined by one space.
                val member = target as UserDtoToUserMapper
                "${member.firstName} ${member.lastName}"
            }
            1 -> ActorItemAdapter((target as ActiveEscalationListBottomSheetDF).actor)
            15 -> {
                val serializer = target as PolymorphicTypeSerializer
                // Open polymorphic descriptor with no type parameters. It is wrapped with
                // serializer.baseClass below.
                val descriptor = buildDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    OpenPolymorphicKind,
                    arrayOf<TypeDescriptor>(),
                    DescriptorBuilderAction(serializer, 0),
                )
                ContextAwareDescriptor(descriptor, serializer.baseClass)
            }
            16 -> {
                val descriptor = target as DescriptorImpl
                // The hash covers the descriptor together with its type parameter descriptors.
                descriptorHashCode(descriptor, descriptor.typeParameterDescriptors)
            }
            else -> buildDescriptor(
                "kotlin.Unit",
                ObjectStructureKind,
                arrayOf<TypeDescriptor>(),
                DescriptorBuilderAction(target as ObjectTypeSerializer, 7),
            )
        }
    }
}
