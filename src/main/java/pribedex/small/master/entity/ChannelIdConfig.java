package pribedex.small.master.entity;

import can.dkat.baobao.R;

import i.m;
import i.r.z;

import java.util.HashMap;

import pribedex.small.master.App;

/**
 * Singleton that maps the channel string resource to a numeric id.
 */
public final class ChannelIdConfig {
    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();

    /**
     * Keys are matched exactly, so case and spelling must equal the resource text.
     */
    private static final HashMap<String, Integer> values = z.e(
            m.a("huawei", 8),
            m.a("vivo", 9),
            m.a("xiaomi", 11),
            m.a("oppo", 12),
            m.a("tecent", 13),
            m.a("wandoujia", 14),
            m.a("three", 15),
            m.a("baidu", 16),
            m.a("meizu", 17));

    private ChannelIdConfig() {

    }

    /**
     * Returns null when the resource value is not one of the keys above. Callers must handle null
     * before unboxing to int.
     */
    public static final Integer getValue() {
        return values.get(App.a().getString(R.string.channel));
    }

}
