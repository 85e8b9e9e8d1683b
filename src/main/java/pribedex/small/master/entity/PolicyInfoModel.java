package pribedex.small.master.entity;

import kotlin.jvm.internal.Intrinsics;

/**
 * msg and obj start non-null, and their setters pass each new value to
 * Intrinsics.checkNotNullParameter before storing it. So after construction both getters return
 * the defaults until replaced.
 */
public final class PolicyInfoModel {
    private int code;
    private String msg = "";
    private PolicyInfoObjModel obj = new PolicyInfoObjModel();

    public final int getCode() {
        return code;
    }

    public final String getMsg() {
        return msg;
    }

    public final PolicyInfoObjModel getObj() {
        return obj;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMsg(String msg) {
        Intrinsics.checkNotNullParameter(msg, "<set-?>");
        this.msg = msg;
    }

    public final void setObj(PolicyInfoObjModel obj) {
        Intrinsics.checkNotNullParameter(obj, "<set-?>");
        this.obj = obj;
    }

    @Override
    public String toString() {
        // Nested obj prints through its own toString, which shows only pageUrl.
        return "PolicyInfoModel(code=" + this.code + ", msg='" + this.msg + "', obj=" + this.obj + ")";
    }
}
