/*
 * Holds two string lists, priorityText and randomText, as plain fields; both stay null until set,
 * and the setters store the given lists without copying.
 */
package com.yp.velbevo.home.bean;

import java.util.List;

public class TextBubbleBean {

    private List<String> priorityText;
    private List<String> randomText;

    public List<String> getPriorityText() {
        return priorityText;
    }

    public List<String> getRandomText() {
        return randomText;
    }

    public void setPriorityText(List<String> priorityText) {
        this.priorityText = priorityText;
    }

    public void setRandomText(List<String> randomText) {
        this.randomText = randomText;
    }
}
