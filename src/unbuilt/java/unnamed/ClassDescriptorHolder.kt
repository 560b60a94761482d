package unnamed

interface ClassDescriptorHolder: DescriptorElement {
    val classDescriptor: kotlin.reflect.jvm.internal.impl.descriptors.chunfen
}
