/*
 * Public-field response holding a code, a message and a nested object carrying only privContent.
 */
package pribedex.small.master.entity;

public class PolicyModel {
    public static final int SUCCESSCODE = 200;

    public static final int ERRORCODE = 0;

    public static final int USEREXISTCODE = 1;
    public int code;
    public String msg;

    public Obj obj;

    public static class Obj {
        public String privContent;
    }
}
