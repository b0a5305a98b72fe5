/*
 * Gson model of the settings reply: a status plus one data object with text links and invite
 * wording, the ad unit ids grouped in ads_id and the update notice grouped in update. Field names
 * match the JSON keys exactly, underscores included, except nativeX. An absent key leaves its
 * field null.
 */
package com.cyvolia.app.Pojo;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to the settings request (10018).
 */
public class SettingPojo {
    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String telegram;
        private String how_it_work;
        private String invite_title;
        private String invite_detail;
        private AdsIdBean ads_id;
        private UpdateBean update;

        public String getTelegram() {
            return telegram;
        }

        public String getHow_it_work() {
            return how_it_work;
        }

        public String getInvite_title() {
            return invite_title;
        }

        public String getInvite_detail() {
            return invite_detail;
        }

        public AdsIdBean getAds_id() {
            return ads_id;
        }

        public UpdateBean getUpdate() {
            return update;
        }

        public static class AdsIdBean {
            private String banner;
            private String fullscreen;
            private String video;
            /**
             * native is a Java keyword, so the JSON key native is mapped onto nativeX.
             */
            @SerializedName("native")
            private String nativeX;

            public String getBanner() {
                return banner;
            }

            public String getFullscreen() {
                return fullscreen;
            }

            public String getVideo() {
                return video;
            }

            public String getNativeX() {
                return nativeX;
            }
        }

        public static class UpdateBean {
            /**
             * A primitive, so an absent version reads as 0 rather than null.
             */
            private int version;
            private String message;
            /**
             * Held as text, not as a boolean.
             */
            private String skip;
            private String link;

            public int getVersion() {
                return version;
            }

            public String getMessage() {
                return message;
            }

            public String getSkip() {
                return skip;
            }

            public String getLink() {
                return link;
            }
        }
    }
}
