/* Stand-in for the backend client library add.Native.com.admodule, which is not served here: a small
 * HTTP client of the backend (see AddShow); this file is one of the answers it hands on. */
package add.Native.com.admodule.models;

public class InfoItem {
    private String msg;

    public InfoItem(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return msg;
    }
}
