package com.yp.velbevo.Class.bean;

/**
 * Request body of the course detail: the course id.
 */
public class CourseDetailRequestBean {

    private String courseId;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
