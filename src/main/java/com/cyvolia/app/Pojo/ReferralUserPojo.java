package com.cyvolia.app.Pojo;

import java.util.List;

/**
 * The same page as ReferralUser, read only for how many rows it holds.
 */
public class ReferralUserPojo {
    private List<Object> data;

    public List<Object> getData() {
        return data;
    }
}
