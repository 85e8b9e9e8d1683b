/*
 * Supplies fixed, hard-coded video entries for display, each holding a thumbnail image address, a
 * title, two more text fields and a video file address. The class is a plain holder with public
 * mutable fields, filled only through its five-argument constructor. Four static methods each
 * build and return a new list of entries. The lists are the same shape but differ in content and
 * length: twelve, eight, four and eight entries. Nothing is shared between calls, and the methods
 * can be called in any order.
 */
package pribedex.small.master.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no equals, hashCode or toString overrides, so two entries with identical field values are
 * still distinct objects. List lookups such as contains or indexOf match by identity, and such an
 * object never equals a fresh one.
 */
public class VideoModel {
    /**
     * Holds the thumbnail image address. Every shown entry passes an absolute https address whose
     * query string is already percent-encoded. Code that builds or changes these addresses must
     * keep that encoding intact, or the embedded source parameter will be split at its ampersands.
     */
    public String img;
    /**
     * Holds the main display text. In every shown entry it is a non-empty string and the only text
     * field with content.
     */
    public String title;
    /**
     * Every entry in all four lists passes the empty string here, never null. Display code can
     * therefore read it without a null check, but should treat an empty value as absent.
     */
    public String title2;
    /**
     * As with title2, every shown entry sets this to the empty string. Nothing in the class parses
     * it, so any format for a duration or date is left to the code that fills or reads it.
     */
    public String time;
    /**
     * Holds the playable video address. Each shown value is an https address ending in an .mp4
     * path followed by a long query string, and that string is kept as written.
     */
    public String url;

    /**
     * The constructor stores each argument as given and does no validation, trimming or null
     * check. All five parameters are Strings taken by position, so swapping two arguments, such as
     * url and img, still compiles and only shows up at run time. Keep the order img, title,
     * title2, time, url when adding entries.
     */
    public VideoModel(String img, String title, String title2, String time, String url) {
        this.img = img;
        this.title = title;
        this.title2 = title2;
        this.time = time;
        this.url = url;
    }
    /**
     * Builds a new ArrayList on every call and adds twelve entries in source order. The caller
     * owns the result: adding, removing or reordering items does not affect later calls. Each
     * entry is also a new object, so changing a field on one returned entry is never seen by
     * another call.
     */
    public static List<VideoModel> getVideos(){
        // The default-capacity ArrayList grows as the twelve adds run. The list is returned as a
        // mutable ArrayList, not wrapped as unmodifiable, so callers may change it.
        List<VideoModel> list = new ArrayList<>();
        // List position follows the order of these add calls. A caller that maps a selected index
        // back to an entry depends on that order, so inserting a line here shifts the index of
        // every entry after it.
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ftukuimg.bdstatic.com%2Fprocessed%2F2c133a1543e40a85cd71c9728af86896.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=6da29d9a04bcc3ca0f4e5500f81feade","农村是如何养蚕的？养蚕又有哪些技巧？看完视频又长知识了","","","https://vd3.bdstatic.com/mda-ma3q0ugrw1927qe5/v1-hknm/sc/mda-ma3q0ugrw1927qe5.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645669297-0-0-a664bb4cb7318808909066ff90605612&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=3097517840&vid=16716261638194484404&abtest=&klogid=3097517840"));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2Fbjh%2Fvideo%2F53810fb4d590dfcd7cb8adbea030ceed.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=100f1fdf92893dfb07f89a7c4b42eb81","养蚕教程，蚕宝宝一生睡几次觉？睡觉时我们该怎么照顾它你知道吗","","","https://vd4.bdstatic.com/mda-keep2mftezwzh5fp/sc/mda-keep2mftezwzh5fp.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645669327-0-0-ba5026ded7466cdf8070db41edc5ddb4&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=3127730872&vid=16613172949620568822&abtest=&klogid=3127730872"));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D3854005553%2C704296280%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=35998b78ec0492878e3e5d116c205a1b","蚕宝宝的饲养与护理","","","https://vd4.bdstatic.com/mda-mg8a9hg3iqt013if/sc/cae_h264/1625815171472949413/mda-mg8a9hg3iqt013if.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645669363-0-0-09f7fef2ee775134b6f87495b3eb3336&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=3163546008&vid=4429689184136116058&abtest=&klogid=3163546008"));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F6e5074c1ace422fb1efbff9444337aa0.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=bfb9d293a54191231b3e9100e0a767df","想要在城里养蚕，就必须做到这4点，看完赶快记下来！","","","https://vd2.bdstatic.com/mda-jf0wwhg5k8hw774k/sc/mda-jf0wwhg5k8hw774k.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645669396-0-0-17e2d0d6c4835547da7aa4342b03a9b2&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=3196584084&vid=6930967891818189916&abtest=&klogid=3196584084"));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ftukuimg.bdstatic.com%2Fprocessed%2F4c67d4d3ce7e2cb9c5eb2e92e6646801.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=08400d9ccfec0300a98d990d245254b8","养蚕技术分享，适合蚕生长的环境","","","https://vd2.bdstatic.com/mda-kmqxakzb1m9p5959/sc/mda-kmqxakzb1m9p5959.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645669461-0-0-06584d8f33a33f2cbce33200c52211d7&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=3261513888&vid=9854576212305834590&abtest=&klogid=3261513888"));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=https%3A%2F%2Fpic.rmb.bdstatic.com%2Fbjh%2Ff30129203593f66dbfc9f356ebdc49bc.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=d230894bfab3664145bc4598a35f9246","小慧养蚕日常，蚕宝宝一不小心得脓病，可从传统石灰粉消毒开始做","","","https://vd3.bdstatic.com/mda-kekhft8e20tm95z7/v1-cae/sc/mda-kekhft8e20tm95z7.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645669531-0-0-ced225400cf3eea6655efb8fa088a0df&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=3331277287&vid=5229380771089876577&abtest=&klogid=3331277287"));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1770006768%2C2829721578%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=2f0356cec33733b7cf763f822fad9085","广西来宾农村姐姐养蚕，最后做这2步，马上有钱收","","","https://vd4.bdstatic.com/mda-mjr9j7xgjfhzn1zi/sc/cae_h264_nowatermark/1635243822823164473/mda-mjr9j7xgjfhzn1zi.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645669609-0-0-8be6dceeea29859c22233f99c92be67a&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=3409595491&vid=3071503416921980835&abtest=&klogid=3409595491"));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F97359a9eb4c1ad3fbf6542cf5e2d1852.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=1456f1ed1494163cd4041d633f21a9cd","改变数千年传统模式 养蚕进入工业时代","","","https://vd2.bdstatic.com/mda-jfhq6wehy9x5demx/sc/mda-jfhq6wehy9x5demx.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645669667-0-0-79a5ef915f59fecd15954d07cfc5fe9a&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=3467011971&vid=8748856165339006446&abtest=&klogid=3467011971"));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ftukuimg.bdstatic.com%2Fprocessed%2F0a5824ccdf4cf7e9fee51443d1a868ee.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=c5c4f33ea24fa7fed3711969b42283fe","今年养蚕告一段落，蚕蛾产卵能力惊人，小时候养过吗？","","","https://vd4.bdstatic.com/mda-mf05yyzq9c4fvgpn/sc/cae_h264_nowatermark/1622522174892744433/mda-mf05yyzq9c4fvgpn.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645669697-0-0-02c3e2a86a28c809ec1bbe07117f8434&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=3497433714&vid=13622853678835223558&abtest=&klogid=3497433714"));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F0354a59d17bd83b7a23354625bcd21c4.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=b5c6d38ae4d2ac792a1fd7a78279f4ce","了解下日本的养蚕技术","","","https://vd2.bdstatic.com/mda-kctmm875zpcn9mq2/v1-cae/sc/mda-kctmm875zpcn9mq2.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645669732-0-0-bb74fe5b00281b7e6bb4b045bcce1448&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=3532840614&vid=3122465429677630400&abtest=&klogid=3532840614"));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ftukuimg.bdstatic.com%2Fprocessed%2F5777027c9c41e3d3164009effbecd1bf.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=629a9a872a5ba23380b9480f67c0d81a","白花花密集蠕动的蚕看起来可怕，其实很可爱的，来看看养蚕的乐趣","","","https://vd3.bdstatic.com/mda-km0vvjm0emkeqnpz/sc/cae_h264_nowatermark/1606829987/mda-km0vvjm0emkeqnpz.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645669765-0-0-8ffe37514ae9fe056385c51cb28d05c1&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=3565595789&vid=6459137982429643131&abtest=&klogid=3565595789"));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2Fe9257898b12c189240f805f4c0b33287.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=b415d03aa5b58c0138421bfcee1fcd96","养蚕不容易，一天得喂很多顿，一会就为了三顿了这才刚刚一个小时","","","https://vd4.bdstatic.com/mda-kd9zz5ryikyxxsmh/sc/mda-kd9zz5ryikyxxsmh.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645669787-0-0-25ac823ca82d31dc5b96900e96e6a3b4&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=3587144279&vid=4543588164519011968&abtest=&klogid=3587144279"));
        // Returns the filled list directly, with no copy and no sorting, so the entry order is
        // exactly the order of the add calls above.
        return list;
    }
    /**
     * Follows the same pattern as getVideos but with a separate set of eight entries. Each call
     * returns a new, independent mutable list, and none of its entries are shared with the other
     * factory methods.
     */
    public static List<VideoModel> getVideos1(){
        // This is a local list, so concurrent callers each get their own list. The only shared
        // state is the class itself, which has no static fields.
        List<VideoModel> list = new ArrayList<>();
        // As in every entry, the third and fourth arguments are empty strings, so only the image,
        // title and video address vary from one entry to the next.
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1113001417%2C2139547271%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=251528a64f3859c2efdcb17998f103be","武术初学者怎样入门","","","https://vd3.bdstatic.com/mda-nbimg80e6ncanmsb/sc/cae_h264_delogo/1645285320010407238/mda-nbimg80e6ncanmsb.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645444976-0-0-07f8599fef161c4d741eb0920dfd81cf&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=1976274197&vid=6642366459011582837&abtest=&klogid=1976274197"));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fvideopic.bdstatic.com%2Fhk%2F2005%2F1590932335cc7767a545ed4e63ba99e762206b5158.jpg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=306cabc91f3edcd6fd31fa9eb777c711","武术基础动作，每天240次，打通腿部经络，气血足了睡得也香了？","","","https://vd4.bdstatic.com/mda-kewwns7hen6h7ydp/v1-cae/sc/mda-kewwns7hen6h7ydp.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645445006-0-0-f1f46edec2d9fc46d3ca7695ae3d84a7&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=2006762064&vid=10454462089769772918&abtest=&klogid=2006762064"));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2Fb2c1ea5964e870eac516fe0a394bf88e.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=d7a93f115b348c99169d37c345feb7db","教你一招武术基本功，坐盘！","","","https://vd4.bdstatic.com/mda-ij8wmupir5yz635z/sc/mda-ij8wmupir5yz635z.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645445037-0-0-ee4a0c4e6957ee158a00115856352c19&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=2036895175&vid=307316347899092628&abtest=&klogid=2036895175"));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fvideopic.bdstatic.com%2Fhk%2F2c5c90d4495afcdf61e2c5d6958650b8.jpg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=0f726e5951060e5cd71b9e69e2d94189","练一下武术基本功，这种练功方法，练成以后力量大增，指力超强","","","https://vd4.bdstatic.com/mda-khkvsfh8v64geqr7/v1-cae/sc/mda-khkvsfh8v64geqr7.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645445066-0-0-26edca30b609d4be24c4205b3e995f56&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=2066138148&vid=17027390416787849415&abtest=&klogid=2066138148"));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ftukuimg.bdstatic.com%2Fprocessed%2Faaf8e8a57ea0aba9f7c7491b601a2b14.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=7db9c900d21d9c5c559706be3184525c","武术基本功下腰，少年们动作干净利索，锻炼身体柔韧性","","","https://vd4.bdstatic.com/mda-matt7jbg9d2s3qyx/sc/mda-matt7jbg9d2s3qyx.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645445095-0-0-e329a66b15e0d8d25e470340c4c90b08&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=2095168288&vid=6048436868617197498&abtest=&klogid=2095168288"));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2Fe1f07ad8a4883fab5843e6c03ad3d017.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=4a8cc23ee09570d2218e14b0a6aa2ab7","教你一招基本功，基础牢固，练武术才能出真功夫！","","","https://vd2.bdstatic.com/mda-ikkc2pd49akbkbs7/sc/mda-ikkc2pd49akbkbs7.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645445129-0-0-1bfa0bde5d10f4b5040c29f9a0f41f7c&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=2129733018&vid=17197699459302177886&abtest=&klogid=2129733018"));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fvideopic.bdstatic.com%2Fhk%2Fcbb662d16ec0e131971abb2b8a593a41.jpg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=f9a8dbe6f2c279917b5a79922c82aa32","下面总结了一套武术基本教学，这种练法独特霸气，很少人见过","","","https://vd3.bdstatic.com/mda-kguut9su4chqaf37/v1-cae/sc/mda-kguut9su4chqaf37.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645445199-0-0-8aa3763553ccebb3f92f8034d2507bf1&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=2199826781&vid=9136393543069910597&abtest=&klogid=2199826781"));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fvideopic.bdstatic.com%2Fhk%2F2004%2F1588176596813da95caaf2e1a7aebe275e670d79c7.jpg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=f310aed6e422b1da332c23fd3315d0c5","传统武术哪些真功夫适合小孩儿从小打基础，分享一个步法基本功","","","https://vd3.bdstatic.com/mda-kdv085251f5ifs1i/sc/mda-kdv085251f5ifs1i.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645445244-0-0-d3643976f3eb5410cb1f122dbd138bb1&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=2244291060&vid=12088101034262292681&abtest=&klogid=2244291060"));
        // Returns eight entries. A caller that pages or splits these lists cannot assume they are
        // the same length, since the other methods return twelve, four and eight.
        return list;
    }
    /**
     * This is the shortest of the four lists, with four entries. Code that takes a fixed number of
     * items from it, for example the first six, must check size() first or it will get an
     * IndexOutOfBoundsException.
     */
    public static List<VideoModel> getVideos2(){
        // This list is again fresh per call, so calling the method twice gives two lists that hold
        // equal-looking but distinct entry objects.
        List<VideoModel> list = new ArrayList<>();
        // Each entry here has a null-free title and two https addresses. The entry follows the
        // same argument layout as every other add call in the class.
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F7776356891b7785c67780e4ee547e49e.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=c9b0c3ef31e5777442e396085373a6be","现场教学，外国友人学的痴迷，中国功夫真有魅力！","","","https://vd2.bdstatic.com/mda-jksfmntgmxkiy7vi/sc/mda-jksfmntgmxkiy7vi.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645445283-0-0-2cf4767bef2f8d4f677b9d343e08e1d9&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=2283795298&vid=12202858780703758713&abtest=&klogid=2283795298"));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F133b8edca801a04154849de337622ba3.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=4f21d7eede3362e3c600af2c25b37858","武术教练教你破坏对方重心，掌握这点，放倒坏人很简单","","","https://vd2.bdstatic.com/mda-kaapwayhzs3qcgz8/sc/mda-kaapwayhzs3qcgz8.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645445327-0-0-0d2770d1bd7546b10a956015fb0a092f&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=2327333016&vid=8033156164218836509&abtest=&klogid=2327333016"));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F683e430f6563c3bb50592bebfe5122d0.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=eb8195907fdc4d9ed0bea97f4dc8095c","老武术家教你一套真功夫，不但好看、而且实用，好功夫！","","","https://vd4.bdstatic.com/mda-iksqx4q35xwtsnz3/sc/mda-iksqx4q35xwtsnz3.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645445364-0-0-6431fdbd2c3cb4901a6ba222a6cd8917&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=2364474506&vid=1515524912257803808&abtest=&klogid=2364474506"));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F717d481d98cde5069f3e70e273a07693.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=c9e3098d1e3f6ad239f55ee7ec500dc4","武术名家教你一招防身术，直击重点部位、简单易学！","","","https://vd2.bdstatic.com/mda-im1d1227nphyzfen/sc/mda-im1d1227nphyzfen.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645445422-0-0-6d0772df5a7fcc702958a5fca72a0948&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=2422108387&vid=6623088171433079849&abtest=&klogid=2422108387"));
        // Returns the four-entry list. Index 3 is the last valid position.
        return list;
    }
    /**
     * Builds eight new entries in a new list, the same pattern as getVideos1. No entry object is
     * shared with getVideos1, even though the two lists have the same length.
     */
    public static List<VideoModel> getVideos3(){
        // This list is local and returned to the caller, so the caller owns it.
        List<VideoModel> list = new ArrayList<>();
        // The order of the add calls sets the list indexes 0 to 7, which is what a caller's
        // selected position refers to.
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F0103ad7627163331d6caaf9036841681.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=7d930c384730f4b2c43f094e9c2f644f","中国知名武术大师，出拳速度快如闪电，外国小伙不远千里慕名而来","","","https://vd3.bdstatic.com/mda-jkdqqu4yva2u059x/sc/mda-jkdqqu4yva2u059x.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645445493-0-0-568719874c36e8662e15df231301a28d&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=2493634222&vid=11348048293582198784&abtest=&klogid=2493634222"));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2Fbjh%2Fvideo%2F7741a59bf3337a16aece5fe24647f76c.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=6723d0470a12377784ece0b7a9e0443a","「功夫」国外咏春大师功夫表演，咏春拳实战切磋，真正实用的功夫","","","https://vd2.bdstatic.com/mda-keurqx2nd1p9jvuy/v1-cae/sc/mda-keurqx2nd1p9jvuy.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645445516-0-0-70573e7a8b5cc751bbc3a198b7bd9056&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=2516284092&vid=6616679918931797149&abtest=&klogid=2516284092"));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D3676191111%2C3301941012%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=8886b6adaf8b584d1e6f59f0a64dfe22","学好太极拳掩手肱拳系统发力，有望超过陈小旺大师功夫","","","https://vd3.bdstatic.com/mda-mf4gunwhf3t9av7s/sc/cae_h264_nowatermark/1622894443469251269/mda-mf4gunwhf3t9av7s.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645445553-0-0-ef58f9ca8a939ea3c758ef0b3a6836c6&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=2553784943&vid=7573717005315243204&abtest=&klogid=2553784943"));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2Fd306bdc0519687eb851357282d622473.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=521ad6df295cb7b2b91be35b4421acc6","传统武术步法教学——马步","","","https://vd2.bdstatic.com/mda-jisgv5gacprpcsw4/sc/mda-jisgv5gacprpcsw4.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645445587-0-0-73954c70a74a20f0912503c3f4216eec&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=2587200756&vid=6720874445370761950&abtest=&klogid=2587200756"));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F821c2308813024be88e41028e35727af.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=06d38f31cb7e1b6d050444e3dea73273","如何练好中国功夫？李小龙现场教学，真的是大师！","","","https://vd2.bdstatic.com/mda-jgnew72wxxdm331w/mda-jgnew72wxxdm331w.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645445614-0-0-41583761881b9ba79b5206fd1e1bb451&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=2614896834&vid=15251989476020422659&abtest=&klogid=2614896834"));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2Feed91b3281af6e2a40651f12ec9df81c.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=cbe1237283213bebef079fc94b351d00","八极拳大师吴连枝教学实战技法，双臂发力推飞对手，这就是功夫！","","","https://vd2.bdstatic.com/mda-jf2k1hdctfrizrmt/mda-jf2k1hdctfrizrmt.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645445663-0-0-79aa513d233be1bc5f21d7959d83f4aa&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=2663412254&vid=8986480475002523926&abtest=&klogid=2663412254"));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F784088ae8b1abd675a10b2173fba5cb8.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=312d645275193304bb05eee5e1d81b8c","这才是真功夫，传统武术内家拳！教你最短时间内掌握实战防身技巧","","","https://vd3.bdstatic.com/mda-ja2czu8e9itaie38/sc/mda-ja2czu8e9itaie38.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645445774-0-0-3eb0424d83b62cd9f0b5de802899e90e&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=2774627470&vid=17335973608214348564&abtest=&klogid=2774627470"));
        // This constructor call wraps onto the next line only for layout. Its arguments are still
        // the same five, in the same order: image, title, empty title2, empty time, video address.
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ftukuimg.bdstatic.com%2Fprocessed%2Fd6dd35d95980bfbc6a0cf57794635905.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=0&size=f672_448&n=0&g=0n&q=80?sec=0&t=c2a93f6828ccf27530b1084f7aa6541a",
                "民间老拳师练习传统武术，身经百战，遇上高手怎么办？","","","https://vd4.bdstatic.com/mda-meq4pb4x8d3ckqsj/sc/cae_h264_nowatermark/1621913261603665275/mda-meq4pb4x8d3ckqsj.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1645445812-0-0-4719a868a1e5ec61b01874f5cc3375a1&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=2812425269&vid=1465381109390650368&abtest=&klogid=2812425269"));
        // Returns the eight-entry list. Size is 8 and the valid indexes run from 0 to 7.
        return list;
    }
}
