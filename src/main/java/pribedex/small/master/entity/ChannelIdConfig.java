/*
 * Turns the channel name stored in the app's R.string.channel resource into an int id using a
 * fixed nine-entry table. getValue repeats the lookup on every call, matches the name exactly and
 * case-sensitively, and returns null for any name not in the table.
 */
package pribedex.small.master.entity;

import can.dkat.baobao.R;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.HashMap;

import pribedex.small.master.App;

public final class ChannelIdConfig {
    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();

    private static final HashMap<String, Integer> values = MapsKt.hashMapOf(
            TuplesKt.to("huawei", 8),
            TuplesKt.to("vivo", 9),
            TuplesKt.to("xiaomi", 11),
            TuplesKt.to("oppo", 12),
            TuplesKt.to("tecent", 13),
            TuplesKt.to("wandoujia", 14),
            TuplesKt.to("three", 15),
            TuplesKt.to("baidu", 16),
            TuplesKt.to("meizu", 17));

    private ChannelIdConfig() {

    }

    public static final Integer getValue() {
        return values.get(App.getInstance().getString(R.string.channel));
    }

}
