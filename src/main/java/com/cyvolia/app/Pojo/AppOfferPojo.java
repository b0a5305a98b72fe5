/*
 * Gson fills these fields from the offers reply by name, with no setters. The top level carries a
 * status and a data object split into pending and completed lists. Pending entries hold the full
 * offer, while completed ones hold only a title and an icon. Any key missing from the reply leaves
 * its field null.
 */
package com.cyvolia.app.Pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answer to the offers request (10025): the offers this user has not completed and those it has.
 */
public class AppOfferPojo {
    private String status;
    /**
     * Maps the JSON key data onto this field, whose Java name differs.
     */
    @SerializedName("data")
    private DataBean dataBean;

    public String getStatus() {
        return status;
    }

    public DataBean getDataBean() {
        return dataBean;
    }

    public static class DataBean {
        /**
         * Either list is null, not empty, when the reply omits it, so it must be checked before
         * iterating.
         */
        private List<PendingList> pending;
        private List<CompleteList> completed;

        public List<PendingList> getPending() {
            return pending;
        }

        public List<CompleteList> getCompleted() {
            return completed;
        }

        public static class PendingList {
            private String title;
            private String description;
            private String icon;
            private String link;
            private String package_name;
            private String date;

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getIcon() {
                return icon;
            }

            public String getLink() {
                return link;
            }

            public String getPackage_name() {
                return package_name;
            }

            public String getDate() {
                return date;
            }
        }

        public static class CompleteList {
            private String title;
            private String icon;

            public String getTitle() {
                return title;
            }

            public String getIcon() {
                return icon;
            }
        }
    }
}
