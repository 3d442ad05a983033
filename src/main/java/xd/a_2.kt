package xd

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

// The serial descriptor builder under its minified name: kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder.
typealias a_2 = ClassSerialDescriptorBuilder

/** The descriptor's annotations (ClassSerialDescriptorBuilder.annotations under its minified name). */
var ClassSerialDescriptorBuilder.b: List<Annotation>
    get() = annotations
    set(value) {
        annotations = value
    }
