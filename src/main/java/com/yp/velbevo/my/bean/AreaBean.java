/*
 * Holds one area of the province, city and district list: the name shown in pickers and the code
 * sent as the parent code to fetch the next level. select is a plain flag with no logic here.
 */
package com.yp.velbevo.my.bean;

//省市区域
public class AreaBean {

    private String name;
    private String areaCode;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
