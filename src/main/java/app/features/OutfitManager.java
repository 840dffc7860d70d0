/*
 * Filters lists of outfits by category conflicts and loads outfit Lottie compositions from assets.
 * When a selected outfit is given, the result starts with it, followed by the list items whose
 * categories do not clash with the category number i2. Without a selected outfit, only items in
 * category i2 are dropped.
 */
package app.features;

import com.bridetia.healthapp.realm.entity.Outfits;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;

import util.AppContext;

public final class OutfitManager {

    public static volatile OutfitManager instance;
    public int type;
    public static final Singletons singletons = new Singletons();

    /**
     * Example with a selected outfit and i2 = 203: items in categories 201, 202, 203 and 204
     * reduce to the selected outfit followed by the 201 and 202 items. Category 204 excludes 202,
     * 203 and 204 alike. Any other i2 drops items sharing the selected outfit's own category, not
     * i2. Each kept item stays in list order.
     */
    public static ArrayList filterOutfits(int i2, Outfits outfits, List list) {
        ArrayList arrayList = new ArrayList();
        if (outfits != null) {
            arrayList.add(outfits);
            for (Outfits outfits2 : (List<Outfits>) list) {
                switch (i2) {
                    case 202:
                        if (outfits2.getCategoryId() != 202 && outfits2.getCategoryId() != 204) {
                            arrayList.add(outfits2);
                        }
                        break;
                    case 203:
                        if (outfits2.getCategoryId() != 203 && outfits2.getCategoryId() != 204) {
                            arrayList.add(outfits2);
                        }
                        break;
                    case 204:
                        if (outfits2.getCategoryId() != 202 && outfits2.getCategoryId() != 204 && outfits2.getCategoryId() != 203) {
                            arrayList.add(outfits2);
                        }
                        break;
                    default:
                        if (outfits.getCategoryId() != outfits2.getCategoryId()) {
                            arrayList.add(outfits2);
                        }
                        break;
                }
            }
        } else {
            for (Outfits outfits3 : (List<Outfits>) list) {
                if (i2 != outfits3.getCategoryId()) {
                    arrayList.add(outfits3);
                }
            }
        }
        return arrayList;
    }

    /**
     * Loads synchronously; the asset path doubles as the cache key, and any exception is printed
     * and returns null.
     */
    public static LottieComposition loadOutfitComposition(String str) {
        try {
            return LottieCompositionFactory.fromAssetSync(AppContext.getApplication(), str, str).getValue();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
