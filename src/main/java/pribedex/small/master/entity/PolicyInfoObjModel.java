/*
 * Holds one policy record, an int id plus seven string fields, behind final getters and setters.
 * While the fields change only through these setters, no getter returns null:
 * Intrinsics.checkNotNullParameter throws on a null argument before the assignment line runs, so a
 * rejected call leaves the field at its previous value.
 */
package pribedex.small.master.entity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every String field starts as an empty string, and each String setter passes its argument to
 * Intrinsics.checkNotNullParameter before storing it. id defaults to 0.
 */
public final class PolicyInfoObjModel {
    private int id;
    private String privUid = "";
    private String privContent = "";
    private String channelId = "";

    private String channelName = "";
    private String channelType = "";
    private String pageUrl = "";
    private String createDate = "";

    public final String getChannelId() {
        return channelId;
    }

    public final String getChannelName() {
        return channelName;
    }

    public final String getChannelType() {
        return channelType;
    }

    public final String getCreateDate() {
        return createDate;
    }

    public final int getId() {
        return id;
    }

    public final String getPageUrl() {
        return pageUrl;
    }

    public final String getPrivContent() {
        return privContent;
    }

    public final String getPrivUid() {
        return privUid;
    }

    public final void setChannelId(String channelId) {
        Intrinsics.checkNotNullParameter(channelId, "<set-?>");
        this.channelId = channelId;
    }

    public final void setChannelName(String channelName) {
        Intrinsics.checkNotNullParameter(channelName, "<set-?>");
        this.channelName = channelName;
    }

    public final void setChannelType(String channelType) {
        Intrinsics.checkNotNullParameter(channelType, "<set-?>");
        this.channelType = channelType;
    }

    public final void setCreateDate(String createDate) {
        Intrinsics.checkNotNullParameter(createDate, "<set-?>");
        this.createDate = createDate;
    }

    /**
     * Needs no null check because an int cannot be null; any value, negatives and 0 included, is
     * stored as given.
     */
    public final void setId(int id) {
        this.id = id;
    }

    public final void setPageUrl(String pageUrl) {
        Intrinsics.checkNotNullParameter(pageUrl, "<set-?>");
        this.pageUrl = pageUrl;
    }

    public final void setPrivContent(String privContent) {
        Intrinsics.checkNotNullParameter(privContent, "<set-?>");
        this.privContent = privContent;
    }

    public final void setPrivUid(String privUid) {
        Intrinsics.checkNotNullParameter(privUid, "<set-?>");
        this.privUid = privUid;
    }

    @Override
    public String toString() {
        // Reports only pageUrl, leaving out id, privContent and the channel fields;
        // PolicyInfoModel.toString embeds this string, so its output shows the same single field
        // for the nested object.
        return "PolicyInfoObjModel(pageUrl='" + this.pageUrl + "')";
    }
}
