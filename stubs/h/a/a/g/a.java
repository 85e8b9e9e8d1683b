/* Stand-in for RxJava's Observer interface, which no registry serves under this name: receives the
 * result of one RxHttp call. */
package h.a.a.g;

public interface a<T> {
    /** Receives the parsed response. */
    void d(T value);

    /** Receives the failure; nothing else follows it. */
    void onError(Throwable e);

    /** Follows d once the call has finished. */
    void onComplete();
}
