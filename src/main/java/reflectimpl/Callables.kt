// Stand-in for kotlin-reflect's KDeclarationContainerImpl and callable implementations under the shrinker's names:
// made by the descriptor visitor branch of app.wrapper2.WrappedTarget only (kotlin-reflect is not a dependency).
package reflectimpl

import descriptors.FunctionDecl
import descriptors.PropertyDecl

interface DeclarationContainer

open class FunctionImpl(val container: DeclarationContainer, val descriptor: FunctionDecl)
open class Property0Impl(container: DeclarationContainer, descriptor: PropertyDecl) : FunctionImpl(container, descriptor)
open class Property1Impl(container: DeclarationContainer, descriptor: PropertyDecl) : FunctionImpl(container, descriptor)
open class Property2Impl(container: DeclarationContainer, descriptor: PropertyDecl) : FunctionImpl(container, descriptor)
class MutableProperty0Impl(container: DeclarationContainer, descriptor: PropertyDecl) : Property0Impl(container, descriptor)
class MutableProperty1Impl(container: DeclarationContainer, descriptor: PropertyDecl) : Property1Impl(container, descriptor)
class MutableProperty2Impl(container: DeclarationContainer, descriptor: PropertyDecl) : Property2Impl(container, descriptor)

class ReflectionInternalError(message: String) : Error(message)
