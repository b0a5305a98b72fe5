package com.cyvolia.app.Pojo;

import java.util.List;

/**
 * One page of the users at a level of the referral network (10020).
 */
public class ReferralUser {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String phone;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }
}
