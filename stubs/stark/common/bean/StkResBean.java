package stark.common.bean;

/**
 * Stand-in for the maker's SDK bean of this name: one resource row of the content API, as read
 * from its JSON by StkResApi.
 */
public class StkResBean {
    private String name;
    private String desc;
    private String url;
    private String thumbUrl;
    private String createAt;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getCreateAt() {
        return createAt;
    }
}
