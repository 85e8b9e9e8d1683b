/*
 * LitePal-persisted record of nine public String fields, each null until assigned because none has
 * an initializer.
 */
package pribedex.small.master.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {
    public  String biaoqian;
    public  String image;
    public  String renqi;
    public  String score;
    public  String sysId;
    public  String title;
    public  String type;
    public  String huamian;
    public  String yunyingshang;

}
