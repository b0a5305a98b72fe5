/*
 * Single-method callback: onLoad takes no arguments and returns nothing.
 */
package com.cyvolia.app.helper;

public interface OnLoadMoreListener {
    void onLoad();
}
