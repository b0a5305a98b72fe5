/* Stand-in for the backend client library add.Native.com.admodule, which is not served here: a small
 * HTTP client of the backend (see AddShow); this file is one of the answers it hands on. */
package add.Native.com.admodule.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoinHistoryItem {
    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        @SerializedName("created_date")
        private String createdDate;
        private String amount;

        public String getTitle() {
            return title;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public String getAmount() {
            return amount;
        }
    }
}
