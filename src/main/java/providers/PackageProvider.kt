// Stand-in for kotlin-reflect's PackageFragmentProvider under the shrinker's name (see descriptors).
package providers

import naming.QualifiedName
import packages.JavaPackage

interface PackageProvider {
    fun packagesFor(name: QualifiedName): List<JavaPackage>
}
