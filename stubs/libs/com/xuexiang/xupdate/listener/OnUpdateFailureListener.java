/*
 * Stand-in for XUpdate's OnUpdateFailureListener (com.xuexiang.xupdate.listener), written from the
 * app's callers.
 */
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateError;

public interface OnUpdateFailureListener {
    void onFailure(UpdateError error);
}
