package unnamed

interface ClassDescriptorProvider: DescriptorElement {
    fun getType(): kotlin.reflect.jvm.internal.impl.types.d
}
