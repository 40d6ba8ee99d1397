/*
 * Holds the state of one list item: an ear-tag number, int flags for save, submit, change and
 * update status, and two lists of picture paths. Every value is read and written through plain
 * getters and setters, with no checks on any of them.
 */
package com.drarivia.yz365_farmer.bean;

import java.util.List;

/**
 * 能繁母猪保险JavaBean
 */
public class AbleSowBean {

    /*
     * 耳标是否保存
     * 0:未保存
     * 1:已保存
     */
    private int isSave;
    /*
     * 是否已经提交数据
     * -1:已解保, 0:未提交  1:已提交
     */
    private int isCommit;
    /*
     * 当前Item的唯一ID
     */
    private int id;
    /*
     * 原始耳标号
     */
    private String marknum;
    /**
     * 全部图片
     */
    private List<String> piclist;
    /**
     * 已选中的图片
     */
    private List<String> path;
    /**
     * 1:查询可重查, 0:查询不可重查
     */
    private int isChanged;
    /**
     * 0:从未修改
     * 1:修改过
     */
    private int isUpdate;

    public int getIsChanged() {
        return isChanged;
    }

    public void setIsChanged(int isChanged) {
        this.isChanged = isChanged;
    }

    public int getIsSave() {
        return isSave;
    }

    public int getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    /**
     * isSave and isCommit are ints that start at 0, so an item that was never set reads as unsaved
     * and not submitted under the codes on the fields. Any other int is stored as given.
     */
    public void setIsSave(int isSave) {
        this.isSave = isSave;
    }

    public int getIsCommit() {
        return isCommit;
    }

    public void setIsCommit(int isCommit) {
        this.isCommit = isCommit;
    }

    public List<String> getPath() {
        return path;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list, or to the one
     * getPath returns, show up in this bean. The same holds for piclist.
     */
    public void setPath(List<String> path) {
        this.path = path;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMarknum() {
        return marknum;
    }

    public void setMarknum(String marknum) {
        this.marknum = marknum;
    }

    public List<String> getPiclist() {
        return piclist;
    }

    public void setPiclist(List<String> piclist) {
        this.piclist = piclist;
    }

    /**
     * Builds one line of text by concatenation; a null marknum or a null list prints as null.
     */
    @Override
    public String toString() {
        return "AbleSowBean{" +
                "id=" + id +
                ", isSave=" + isSave +
                ", isUpdate=" + isUpdate +
                ", isCommit=" + isCommit +
                ", marknum='" + marknum + '\'' +
                ", piclist=" + piclist +
                ", path=" + path +
                '}';
    }
}
