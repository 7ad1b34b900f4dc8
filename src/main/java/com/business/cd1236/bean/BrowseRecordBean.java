package com.business.cd1236.bean;

/**
 * Reply of the browse-record query; BrowseRecordContract.View.queryBrowseSucc carries it.
 */
public class BrowseRecordBean {
}
