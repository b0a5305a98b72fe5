/* Stand-in for the backend client library add.Native.com.admodule, which is not served here: the
 * listener that AddShow.handleCall answers on the main thread. */
package add.Native.com.admodule;

public interface ErrorListner {
    void onLoaded(Object response);

    void onFailed(Object response);
}
