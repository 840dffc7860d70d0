// Stand-in for ViewPager2's page-aware accessibility provider under the shrinker's name: holds the pager it serves.
package pager

interface PagerAccessibility {
    val host: Any
}
