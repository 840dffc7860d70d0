// Stand-in for kotlin-reflect's lazy Java package fragment under the shrinker's name (see descriptors).
package packages

import descriptors.ClassScope

class JavaPackage(val context: Context) {
    class Context(val scope: ClassScope)
}
