/*
 * A Serializable holder for one int named jump, with no other behaviour.
 */
package com.yp.velbevo.login.bean;

import java.io.Serializable;

public class JumpOneFragment implements Serializable {
    public int jump;
}
