/*
 * Carries a status code, a message, a String-to-String map and two int values, with no logic
 * beyond getters and setters. code starts at 0, which equals ERRORCODE, until setCode runs. setObj
 * keeps the given map itself, so later changes to that map show through getObj.
 */
package pribedex.small.master.entity;

import java.util.Map;

public class AdConfigModel {
    public static final int SUCCESSCODE = 200;

    public static final int ERRORCODE = 0;

    public static final int USEREXISTCODE = 1;
    private int code;
    private String msg;

    private Map<String,String> obj;

    private int vacation;

    private int closeAd;

    public Map<String, String> getObj() {
        return obj;
    }

    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }


    public int getCloseAd() {
        return closeAd;
    }

    public void setCloseAd(int closeAd) {
        this.closeAd = closeAd;
    }


    public int getVacation() {
        return vacation;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }



    public int getCode() {
        return code;
    }


    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


}
