/*
 * Supplies fixed lists of article entries for display, each pairing an image address, a title, an
 * optional subtitle and a relative text-file path. Five static factories each build and return a
 * new ArrayList on every call, so a caller may sort or trim its copy without affecting the next
 * call; they share no state. The lists differ by the folder prefix of filePath (hot, tui, tuwen
 * and pic), and getData4 reuses the tuwen paths.
 */
package pribedex.small.master.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable, so entries can go through Java serialization; every field is a public String that
 * callers read and write directly rather than through accessors.
 */
public class ArticleModel implements Serializable{
    /**
     * Image address for the entry; empty in every getData4 entry.
     */
    public String img;
    public String title;
    /**
     * Secondary line under the title; empty in every entry except the first two of getData2, which
     * hold a bracketed reading of the title.
     */
    public String title2;
    /**
     * Relative path of the entry's text file, shaped folder/tN.txt where N counts up from 1 in
     * list order; this class only stores it and never opens it.
     */
    public String filePath;

    /**
     * Stores all four arguments as given, with no null or format checks, so an entry can hold
     * nulls if a caller passes them; the factories below pass only non-null strings.
     */
    public ArticleModel(String img, String title, String title2, String filePath) {
        this.img = img;
        this.title = title;
        this.title2 = title2;
        this.filePath = filePath;
    }

    /**
     * Returns 0 whatever the entry holds, so any code that branches on item type treats every
     * ArticleModel as the same kind of row.
     */
    public int getItemType() {
        return 0;
    }

    /**
     * Builds the six-entry list whose paths run hot/t1.txt to hot/t6.txt; every title2 is empty,
     * so only the title line carries text.
     */
    public static List<ArticleModel> getData(){

        List<ArticleModel> dataArrayList = new ArrayList<>();
        dataArrayList.add(new ArticleModel(
                "https://pics2.baidu.com/feed/7aec54e736d12f2ed6b119c6edf33a6784356893.jpeg?token=b84a716457622101b3aab3ece2ab65d9&s=150A2FF046E19CF200193B1C0300D0D4",
                "为什么蚕只吃桑叶？科学家发现关键证据，有些蚕已经开始吃苹果了",
                "","hot/t1.txt"));
        dataArrayList.add(new ArticleModel("https://pics3.baidu.com/feed/b90e7bec54e736d11feb48932cdde6c7d76269c0.png?token=3f492e52925ecbafd49437cd8b0fe7c7&s=48598F501022E70F421D734A0300E074",
                "蚕为何会吐丝？它用坚韧的丝线把自己裹住，后面怎么才能出来呢？",
                "","hot/t2.txt"));
        dataArrayList.add(new ArticleModel("https://exp-picture.cdn.bcebos.com/d2001d7de137c976ce44027144672b5fd4462b4d.jpg?x-bce-process=image%2Fresize%2Cm_lfit%2Cw_500%2Climit_1%2Fquality%2Cq_80",
                "蚕宝宝吐丝结茧的征兆、过程及注意事项",
                "","hot/t3.txt"));
        dataArrayList.add(new ArticleModel("https://www.qnong.com.cn/uploadfile/2017/0808/20170808082057574.jpg",
                "蚕结茧后怎么处理？",
                "","hot/t4.txt"));
        dataArrayList.add(new ArticleModel("https://www.qnong.com.cn/uploadfile/2015/0812/20150812104843507.jpg",
                "蚕宝宝的生长过程图片详解",
                "","hot/t5.txt"));
        dataArrayList.add(new ArticleModel("https://www.qnong.com.cn/uploadfile/2015/0812/20150812101609522.jpg",
                "蚕宝宝的生长过程_桑蚕丝和真丝的区别",
                "","hot/t6.txt"));
        return dataArrayList;
    }


    /**
     * Builds eight entries with paths tui/t1.txt through tui/t8.txt, again with an empty title2 in
     * each. Order is insertion order, so index 0 maps to t1 and index 7 to t8.
     */
    public static List<ArticleModel> getData1(){
        List<ArticleModel> dataArrayList = new ArrayList<>();
        dataArrayList.add(new ArticleModel("https://ask.zhifure.com/upload/images/2021/6/29162328747.jpg",
                "养蚕的方法和步骤，用纸盒还是塑料盒养合适",
                "","tui/t1.txt"));
        dataArrayList.add(new ArticleModel("https://exp-picture.cdn.bcebos.com/82eff6d7592ae3efd81b6c8554b6326c566664fb.jpg?x-bce-process=image%2Fresize%2Cm_lfit%2Cw_500%2Climit_1%2Fquality%2Cq_80",
                "养蚕的方法及注意事项",
                "","tui/t2.txt"));
        dataArrayList.add(new ArticleModel("http://www.ch661.cn/uploads/allimg/210818/1-210QR05Z4F1.jpg",
                "养蚕的季节一般是什么时候？",
                "","tui/t3.txt"));
        dataArrayList.add(new ArticleModel("https://pics7.baidu.com/feed/8cb1cb1349540923f3d2ad714c9d4b0fb2de4956.jpeg?token=bf2205a2a428e5b441dc1d66a1f9c131",
                "亲历养蚕，养蚕技术和蚕习性介绍，几分钟可以学会",
                "","tui/t4.txt"));
        dataArrayList.add(new ArticleModel("https://www.zhifure.com/upload/images/2017/8/29164019332.jpg",
                "养蚕时需要注意什么，关于它的饲养方法，它的养殖前景非常好",
                "","tui/t5.txt"));
        dataArrayList.add(new ArticleModel("https://pics7.baidu.com/feed/f2deb48f8c5494eee9dd8f420d6146f898257e0c.jpeg?token=f0b6992e0abdd01e93b4018f63697f5c",
                "新手养蚕的准备工作",
                "","tui/t6.txt"));
        dataArrayList.add(new ArticleModel("https://iknow-pic.cdn.bcebos.com/7dd98d1001e93901c48332ed76ec54e737d19664?x-bce-process%3Dimage%2Fresize%2Cm_lfit%2Cw_600%2Ch_800%2Climit_1%2Fquality%2Cq_85%2Fformat%2Cf_jpg",
                "养蚕前应准备哪些用具和材料？",
                "","tui/t7.txt"));
        dataArrayList.add(new ArticleModel("https://t10.baidu.com/it/u=3328887189,2074703376&fm=173&app=25&f=JPEG?w=587&h=424&s=26C822F940264F0118ADD34A03006075",
                "夏季养蚕，必须要知道的4大注意事项，养蚕户值得了解一下",
                "","tui/t8.txt"));
        return dataArrayList;
    }
    /**
     * Builds nine entries with paths tuwen/t1.txt to tuwen/t9.txt and short titles; this is the
     * only list that sets title2, and only on its first two entries.
     */
    public static List<ArticleModel> getData2(){
        List<ArticleModel> dataArrayList = new ArrayList<>();
        // The third argument becomes title2; from the third entry on it is an empty string.
        dataArrayList.add(new ArticleModel("https://bkimg.cdn.bcebos.com/pic/c995d143ad4bd1136567557a5aafa40f4afb05cb?x-bce-process=image/watermark,image_d2F0ZXIvYmFpa2U4MA==,g_7,xp_5,yp_5/format,f_auto",
                "桑蚕", "[sāng cán]","tuwen/t1.txt"));
        dataArrayList.add(new ArticleModel("https://bkimg.cdn.bcebos.com/pic/d009b3de9c82d158bfaf5dc4840a19d8bc3e4291?x-bce-process=image/watermark,image_d2F0ZXIvYmFpa2U4MA==,g_7,xp_5,yp_5/format,f_auto",
                "蓖麻蚕", "[bì má cán]","tuwen/t2.txt"));
        dataArrayList.add(new ArticleModel("https://bkimg.cdn.bcebos.com/pic/94cad1c8a786c9176a42c1ddc93d70cf3ac75794?x-bce-process=image/resize,m_lfit,w_536,limit_1/format,f_jpg",
                "天蚕", "","tuwen/t3.txt"));
        dataArrayList.add(new ArticleModel("https://bkimg.cdn.bcebos.com/pic/b17eca8065380cd7a375bdbeac44ad345982817d?x-bce-process=image/resize,m_lfit,w_536,limit_1/format,f_jpg",
                "樗蚕蛾", "","tuwen/t4.txt"));
        dataArrayList.add(new ArticleModel("https://bkimg.cdn.bcebos.com/pic/adaf2edda3cc7cd9745277763301213fb80e9126?x-bce-process=image/resize,m_lfit,w_536,limit_1/format,f_jpg",
                "洋辣子", "","tuwen/t5.txt"));
        dataArrayList.add(new ArticleModel("https://bkimg.cdn.bcebos.com/pic/a8773912b31bb051b3963a4d357adab44aede021?x-bce-process=image/resize,m_lfit,w_536,limit_1/format,f_jpg",
                "金蚕", "","tuwen/t6.txt"));
        dataArrayList.add(new ArticleModel("https://bkimg.cdn.bcebos.com/pic/bba1cd11728b4710f7d9beeac0cec3fdfc032325?x-bce-process=image/resize,m_lfit,w_536,limit_1/format,f_jpg",
                "柑橘凤蝶幼虫", "","tuwen/t7.txt"));
        dataArrayList.add(new ArticleModel("https://bkimg.cdn.bcebos.com/pic/14ce36d3d539b600920392aee250352ac75cb7de?x-bce-process=image/watermark,image_d2F0ZXIvYmFpa2UxMTY=,g_7,xp_5,yp_5/format,f_auto",
                "凤蝶毛虫", "","tuwen/t8.txt"));
        dataArrayList.add(new ArticleModel("https://bkimg.cdn.bcebos.com/pic/2f738bd4b31c8701be2260762a7f9e2f0608ff8e?x-bce-process=image/resize,m_lfit,w_440,limit_1/format,f_auto",
                "枯叶蛱蝶", "","tuwen/t9.txt"));
        return dataArrayList;
    }

    /**
     * Builds nine entries under the pic folder, t1.txt through t9.txt, each with an image, a short
     * title and an empty title2.
     */
    public static List<ArticleModel> getData3(){
        List<ArticleModel> dataArrayList = new ArrayList<>();
        dataArrayList.add(new ArticleModel("https://bkimg.cdn.bcebos.com/pic/ae51f3deb48f8c54bd439ac53a292df5e1fe7f43?x-bce-process=image/resize,m_lfit,w_536,limit_1/format,f_jpg",
                "栗蚕", "","pic/t1.txt"));
        dataArrayList.add(new ArticleModel("https://bkimg.cdn.bcebos.com/pic/8326cffc1e178a8287738bb5f503738da977e85c?x-bce-process=image/resize,m_lfit,w_536,limit_1/format,f_jpg",
                "蟹黄水晶毛虫", "","pic/t2.txt"));
        dataArrayList.add(new ArticleModel("https://pic.baike.soso.com/ugc/baikepic2/7904/cut-20211022184110-100524478_jpg_410_328_18341.jpg/300",
                "猪儿虫", "","pic/t3.txt"));
        dataArrayList.add(new ArticleModel("https://pic.baike.soso.com/ugc/baikepic2/23371/20170414170349-2140378060.jpg/300",
                "痒痒狼毛毛虫", "","pic/t4.txt"));
        dataArrayList.add(new ArticleModel("https://pic.baike.soso.com/ugc/baikepic2/9245/20181208203539-1596893814_jpg_288_390_29532.jpg/300",
                "鬼脸飞蛾", "","pic/t5.txt"));
        dataArrayList.add(new ArticleModel("https://bkimg.cdn.bcebos.com/pic/7acb0a46f21fbe095ed3e6a56b600c338644adf5?x-bce-process=image/watermark,image_d2F0ZXIvYmFpa2U4MA==,g_7,xp_5,yp_5/format,f_auto",
                "烟青虫", "","pic/t6.txt"));
        dataArrayList.add(new ArticleModel("https://bkimg.cdn.bcebos.com/pic/b7fd5266d016092439b0dba4d40735fae7cd34f3?x-bce-process=image/watermark,image_d2F0ZXIvYmFpa2U5Mg==,g_7,xp_5,yp_5/format,f_auto",
                "桑剑纹夜蛾", "","pic/t7.txt"));
        dataArrayList.add(new ArticleModel("https://bkimg.cdn.bcebos.com/pic/b2de9c82d158ccbfa3974dcf14d8bc3eb1354118?x-bce-process=image/resize,m_lfit,w_536,limit_1/format,f_jpg",
                "鼻涕虫", "","pic/t8.txt"));
        dataArrayList.add(new ArticleModel("https://bkimg.cdn.bcebos.com/pic/7aec54e736d12f2e7dec20784cc2d56285356839?x-bce-process=image/resize,m_lfit,w_440,limit_1/format,f_auto",
                "山核桃角魔鬼 ", "","pic/t9.txt"));
        return dataArrayList;
    }

    /**
     * Builds eight entries that carry only a path, tuwen/t1.txt through tuwen/t8.txt, matching the
     * first eight paths of getData2; there is no entry for tuwen/t9.txt.
     */
    public static List<ArticleModel> getData4(){

        List<ArticleModel> dataArrayList = new ArrayList<>();
        // img, title and title2 are all empty strings, so anything drawing these entries has only
        // filePath to work from.
        dataArrayList.add(new ArticleModel("","","","tuwen/t1.txt"));
        dataArrayList.add(new ArticleModel("","","","tuwen/t2.txt"));
        dataArrayList.add(new ArticleModel("","","","tuwen/t3.txt"));
        dataArrayList.add(new ArticleModel("","","","tuwen/t4.txt"));
        dataArrayList.add(new ArticleModel("","","","tuwen/t5.txt"));
        dataArrayList.add(new ArticleModel("","","","tuwen/t6.txt"));
        dataArrayList.add(new ArticleModel("","","","tuwen/t7.txt"));
        dataArrayList.add(new ArticleModel("","","","tuwen/t8.txt"));
        return dataArrayList;
    }
}
