/*
 * Groups a titled list of string options with a flag recording whether the group is shown.
 */
package com.yp.velbevo.Class.bean;

import java.util.List;

public class ClassConditionModelBean {
    public String title;
    public boolean showStatus;

    public List<String> modelData;

    public ClassConditionModelBean() {
    }
}
