/* Stand-in for RxHttp's cache mode enum, which no registry serves: how responses use the cache. */
package rxhttp.wrapper.cahce;

public enum CacheMode {
    /** Store each successful response; answer a failed request from the stored one. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
