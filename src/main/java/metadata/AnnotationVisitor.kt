// Stand-in for kotlin-reflect's KotlinJvmBinaryClass annotation visitors under the shrinker's names: the argument
// visitor app.wrapper2.WrappedTarget implements to read the @Metadata header, and the array-argument visitor.
package metadata

import constants.ClassLiteral
import names.ClassIdentifier
import names.SymbolName

interface AnnotationVisitor {
    fun writeField(g: SymbolName, o: Any?)
    fun skipField(g: SymbolName, o: ClassLiteral)
    fun onEvent(g: SymbolName, b: ClassIdentifier, g2: SymbolName)
    fun resolveAdapter(b: ClassIdentifier, g: SymbolName): AnnotationVisitor?
    fun createFieldAdapter(g: SymbolName): ArrayArgumentVisitor?
    fun finish()
}

interface ArrayArgumentVisitor {
    fun visit(value: Any?)
}
