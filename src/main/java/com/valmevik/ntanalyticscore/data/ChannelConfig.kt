package com.valmevik.ntanalyticscore.data

/**
 * @Description: 渠道配置
 */
enum class ChannelConfig(private val channelName: String) {

    //抖音
    DY("dy"),

    //快手
    KS("ks"),

    //广点通
    GDT("gdt"),

    //小米
    XIAOMI("xiaomi"),

    //OPPO
    OPPO("oppo"),

    //VIVO
    VIVO("vivo"),

    //华为
    HUAWEI("huawei"),

    //荣耀
    HONOR("honor"),

    //魅族
    MEIZU("meizu"),

    //三星
    SAMSUNG("samsung"),

    //360
    QIHU360("360"),

    //百度
    BAIDU("baidu"),

    //应用宝
    QQYINGYONGBAO("qqyingyongbao"),

    //科大讯飞
    KEDAXUNFEI("kedaxunfei"),

    //步步高
    BUBUGAO("bubugao"),

    //学而思
    XUEERSI("xueersi"),

    //联想
    LENOVO("leshop"),

    //谷歌
    GOOGLE("google"),

    //其他
    OTHER("other");

    /**
     * Returns the channel string, not the constant name: LENOVO gives "leshop" and QIHU360 gives
     * "360".
     */
    override fun toString(): String {
        return this.channelName
    }

}
