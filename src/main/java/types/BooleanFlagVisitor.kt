package types

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.load.java.JvmAbi
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId

/**
 * Sets flag to true when a visited annotation is the repeatable-container meta-annotation
 * (e0_2.b of the minified kotlin-reflect: JvmAbi.REPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION);
 * nothing here resets it.
 */
class BooleanFlagVisitor(val flag: Ref.BooleanRef) : KotlinJvmBinaryClass.AnnotationVisitor {

    override fun visitEnd() {}

    /**
     * Returns null for every class, so no nested visitor is requested.
     */
    override fun visitAnnotation(classId: ClassId, source: SourceElement): KotlinJvmBinaryClass.AnnotationArgumentVisitor? {
        if (classId == JvmAbi.INSTANCE.getREPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION()) {
            flag.element = true
        }
        return null
    }
}
