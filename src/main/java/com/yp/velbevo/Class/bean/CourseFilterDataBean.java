/*
 * Holds a filter group's code and name with its list of choices. Each choice keeps its own select
 * flag, so several choices in one group can be marked at once.
 */
package com.yp.velbevo.Class.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A course filter group: typeCode diff, dur, fat, sub or hot, with its choices.
 */
public class CourseFilterDataBean {

    private String typeCode;
    private String typeName;
    /**
     * Starts empty, so a group with no choices yields an empty list, not null.
     */
    private List<PropsDTO> props = new ArrayList<>();

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<PropsDTO> getProps() {
        return props;
    }

    public void setProps(List<PropsDTO> props) {
        this.props = props;
    }

    /** One choice of a filter; select is local. */
    public static class PropsDTO {

        private String name;
        private String code;
        /**
         * Defaults to false and is read through isSelect(), unlike CourseDeviceListBean, which
         * uses getSelectStatus().
         */
        private boolean select;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
