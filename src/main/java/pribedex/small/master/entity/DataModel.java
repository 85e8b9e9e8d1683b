/*
 * LitePal-persisted record holding an image reference and a title as public fields.
 */
package pribedex.small.master.entity;

import org.litepal.crud.LitePalSupport;

public class DataModel extends LitePalSupport {
    public  String image;
    public  String title;
}
