// Stand-in for kotlin-reflect's property accessor and receiver descriptors under the shrinker's names (see descriptors).
package descriptorimpl

import descriptors.FunctionDecl

interface GetterDecl : FunctionDecl
interface SetterDecl : FunctionDecl
interface ReceiverParameterDecl
