/* Stand-in for the backend client library add.Native.com.admodule, which is not served here: a small
 * HTTP client of the backend (see AddShow); this file is one of the answers it hands on. */
package add.Native.com.admodule.models;

import java.util.List;

public class NotificationItem {
    private String status;
    private List<Notification> data;

    public List<Notification> getData() {
        return data;
    }

    public static class Notification {
        private String text;
        private String created_date;

        public String getText() {
            return text;
        }

        public String getCreated_date() {
            return created_date;
        }
    }
}
