// Glide's model-loader pieces under the shrinker's names: the factory and asset-fetcher-factory interfaces that
// app.wrapper.TaggedHolder implements, the registry, loader and model cache types (Glide's own), and the asset loader.
package loading

import android.content.res.AssetManager
import android.net.Uri
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey

typealias LoaderRegistry = MultiModelLoaderFactory
typealias Loader = ModelLoader<*, *>
typealias LoaderCache = ModelCache<GlideUrl, GlideUrl>

interface LoaderFactory {
    fun build(registry: LoaderRegistry): Loader
}

interface AssetFetcherBuilder {
    fun openAsset(manager: AssetManager, path: String): DataFetcher<*>
}

/** Glide's AssetUriLoader: loads file:///android_asset/ uris through [factory]. */
class AssetLoader(private val assets: AssetManager, val kind: Int, private val factory: AssetFetcherBuilder) : ModelLoader<Uri, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun buildLoadData(model: Uri, width: Int, height: Int, options: Options): ModelLoader.LoadData<Any> =
        ModelLoader.LoadData(ObjectKey(model), factory.openAsset(assets, model.toString().substring(22)) as DataFetcher<Any>)

    override fun handles(model: Uri): Boolean =
        model.scheme == "file" && model.pathSegments.isNotEmpty() && model.pathSegments[0] == "android_asset"
}
