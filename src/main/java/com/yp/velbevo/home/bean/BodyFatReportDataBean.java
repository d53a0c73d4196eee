/*
 * Public mutable fields for one report item: name, unit, image id and data.
 */
package com.yp.velbevo.home.bean;

public class BodyFatReportDataBean {

    public String name;
    public String unit;
    public int imageId;
    public String data;

}
