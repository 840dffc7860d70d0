package coin

import android.view.ViewGroup
import com.bridetia.healthapp.views.coin.CoinAnimLayout

/** The coin layer shown over a screen and the view group it was added to, to take it away at the end. */
class CoinAnimHolder(@JvmField val parent: ViewGroup?, @JvmField var coinView: CoinAnimLayout? = null)
