/* Stand-in for the backend client library add.Native.com.admodule, which is not served here: a small
 * HTTP client of the backend (see AddShow); this file is one of the answers it hands on. */
package add.Native.com.admodule.models;

import java.util.List;

public class WithdrawItem {
    private String status;
    private List<Withdraw> data;

    public String getStatus() {
        return status;
    }

    public List<Withdraw> getData() {
        return data;
    }

    public static class Withdraw {
        private String method;
        private String number;
        private String amount;
        private String created_date;
        private String status;

        public String getMethod() {
            return method;
        }

        public String getNumber() {
            return number;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreated_date() {
            return created_date;
        }

        public String getStatus() {
            return status;
        }
    }
}
