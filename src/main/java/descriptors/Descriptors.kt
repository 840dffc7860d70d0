// Stand-in for kotlin-reflect's descriptor model under the shrinker's names (ClassDescriptor and its scopes, the
// declaration kinds, DeclarationDescriptorVisitor): only the library branches of app.wrapper.TaggedHolder and
// app.wrapper2.WrappedTarget name them (kotlin-reflect is not a dependency).
package descriptors

import descriptorimpl.GetterDecl
import descriptorimpl.ReceiverParameterDecl
import descriptorimpl.SetterDecl
import lookup.LookupSource
import reflection.ReflectedClass

interface ClassEntry { fun innerScope(): ClassScope? }

interface ClassScope {
    fun findClassifier(name: String, source: LookupSource): Any?
    fun findClass(name: String, from: ReflectedClass): ClassEntry?
}

interface ClassDecl
interface ModuleDecl
interface PackageFragmentDecl
interface PackageViewDecl
interface TypeAliasDecl
interface TypeParameterDecl
interface ValueParameterDecl
interface FunctionDecl
interface ConstructorDecl : FunctionDecl

interface PropertyDecl : FunctionDecl {
    fun dispatchReceiver(): ReceiverParameterDecl?
    fun extensionReceiver(): ReceiverParameterDecl?
    fun isMutable(): Boolean
}

interface DescriptorVisitor {
    fun skipAnnotation(f: ClassDecl, o: Any?): Any?
    fun visitNull(o: Any?, b0: ModuleDecl): Any?
    fun skipElement(z: ReceiverParameterDecl, o: Any?): Any?
    fun skipObject(w: TypeParameterDecl, o: Any?): Any?
    fun skipMember(v: TypeAliasDecl, o: Any?): Any?
    fun skipNode(g: PackageViewDecl, o: Any?): Any?
    fun skipVariant(l: PackageFragmentDecl, o: Any?): Any?
    fun createAdapter(u: FunctionDecl, o: Any?): Any
    fun createPropertyAdapter(o0: PropertyDecl, o: Any?): Any
    fun readValue(k: ConstructorDecl, o: Any?): Any?
    fun readField(n: SetterDecl, o: Any?): Any?
    fun readFieldAccessor(m: GetterDecl, o: Any?): Any?
    fun skipDeclaration(z: ValueParameterDecl, o: Any?): Any?
}
