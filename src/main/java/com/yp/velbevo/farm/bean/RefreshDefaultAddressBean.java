package com.yp.velbevo.farm.bean;

/**
 * Posted on the EventBus when the default address may have changed; refresh asks for a reload.
 */
public class RefreshDefaultAddressBean {
    public boolean refresh;

    public RefreshDefaultAddressBean(boolean refresh) {
        this.refresh = refresh;
    }
}
