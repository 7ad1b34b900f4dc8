package com.business.cd1236.bean;

/**
 * greenDAO entity of a search history entry (table SEARCH_HISTORY_BEAN, see SearchHistoryBeanDao).
 * text and search_type must not be null.
 */
public class SearchHistoryBean {
    private Long id;
    private String text;
    private String search_type;

    public SearchHistoryBean(Long id, String text, String search_type) {
        this.id = id;
        this.text = text;
        this.search_type = search_type;
    }

    public SearchHistoryBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSearch_type() {
        return search_type;
    }

    public void setSearch_type(String search_type) {
        this.search_type = search_type;
    }
}
