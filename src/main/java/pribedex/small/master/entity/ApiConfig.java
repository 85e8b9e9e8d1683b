package pribedex.small.master.entity;

public class ApiConfig {
    /**
     * Every endpoint below is relative and is joined onto this base. The api.baseUrl system
     * property points it at another server.
     */
    public static final String baseUrl = System.getProperty("api.baseUrl", "http://203.0.113.10/m/");
    /**
     * Relative path, no leading slash, because the base already ends with one.
     */
    public static final String getPolicyInfo = "api/getPolicyInfo";
    public static final String queryConfigByKey = "api/queryConfigByKey";
}
