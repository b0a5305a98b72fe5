/* Stand-in for the backend client library add.Native.com.admodule, which is not served here: a small
 * HTTP client of the backend (see AddShow); this file is one of the answers it hands on. */
package add.Native.com.admodule.models;

import java.util.List;

public class TotalCoinsItem {
    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String today_earning;
        private String yesterday_earning;
        private String total_earning;
        private String balance;
        private NetworkBean network;

        public String getToday_earning() {
            return today_earning;
        }

        public String getYesterday_earning() {
            return yesterday_earning;
        }

        public String getTotal_earning() {
            return total_earning;
        }

        public String getBalance() {
            return balance;
        }

        public NetworkBean getNetwork() {
            return network;
        }

        public static class NetworkBean {
            private int total_team;
            private int today_joining;
            private String today_earning;
            private List<LevelBean> level;

            public int getTotal_team() {
                return total_team;
            }

            public int getToday_joining() {
                return today_joining;
            }

            public String getToday_earning() {
                return today_earning;
            }

            public List<LevelBean> getLevel() {
                return level;
            }

            public static class LevelBean {
                private int member;
                private String earning;

                public int getMember() {
                    return member;
                }

                public String getEarning() {
                    return earning;
                }
            }
        }
    }
}
