/*
 * A data holder for one certificate group: a name, a type and a status, plus a list of Content
 * entries. Each entry carries an image, a name, a field and a must value, all as strings.
 */
package com.business.cd1236.mvp.model;

import java.util.List;

public class Certificate {

    public String name;
    public String type;
    public String status;
    public List<Content> content;

    /**
     * Content is a non-static inner class, so every Content instance belongs to an enclosing
     * Certificate.
     */
    public class Content {
        public String img;
        public String name;
        public String field;
        public String must;
    }
}
