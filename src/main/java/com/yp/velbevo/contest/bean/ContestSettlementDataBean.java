/*
 * Holds a name, a text value and an int colour as public fields, with no accessors.
 */
package com.yp.velbevo.contest.bean;

public class ContestSettlementDataBean {
    public int color;
    public String dataValue;
    public String name;
}
