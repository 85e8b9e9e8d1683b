/*
 * A diary entry saved and read through LitePal. It is `Serializable` so it can be passed in an
 * intent. The date is kept as a plain string, and `img` holds an image URI string that may be
 * null.
 */
package pribedex.small.master.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * One diary entry, stored through LitePal; passed to LogActivity for editing.
 */
public class LogModel extends LitePalSupport implements Serializable {
    /**
     * There is no setter, because LitePal fills the id on save. `DiaryTest` sees ids 1 and 2 in
     * save order.
     */
    private int id;
    private String content;
    private String date;
    private String img;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
