package unnamed

interface JavaMemberDescriptor: kotlin.reflect.jvm.internal.impl.descriptors.n {
    val structure: kotlin.reflect.jvm.internal.impl.load.java.structure.dashu
}
