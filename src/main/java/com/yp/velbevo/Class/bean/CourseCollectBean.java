package com.yp.velbevo.Class.bean;

/**
 * Request body to collect (flag "1") or uncollect (flag "0") a course.
 */
public class CourseCollectBean {

    private String courseId;
    private String flag;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
