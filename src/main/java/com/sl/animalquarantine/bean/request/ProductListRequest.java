/*
 * Builds a paged product query. It holds a list of status values, the platform member it relates
 * to by id and type, the page size and number, and two int flags, IsSplit and IsSpecial. The
 * constructor sets all seven fields. IsSpecial has no accessor, so the constructor is the only
 * place it is set.
 */
package com.sl.animalquarantine.bean.request;

import java.util.List;

public class ProductListRequest {
    /**
     * Stored as the given reference, so later changes to the caller's list also change this
     * request.
     */
    List<Integer> StatusList;//状态枚举
    int ObjID;//关联的平台成员Id,
    int ObjType;//关联的平台成员类型,
    int pageSize;//分页大小,
    int pageNumber;//分页页码
    /**
     * These flags are ints rather than booleans, and the class stores whatever numbers it is given
     * without checking them.
     */
    int IsSplit;
    int IsSpecial;

    public ProductListRequest(List<Integer> statusList, int objID, int objType, int pageSize, int pageNumber, int isSplit, int isSpecial) {
        StatusList = statusList;
        ObjID = objID;
        ObjType = objType;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        IsSplit = isSplit;
        IsSpecial = isSpecial;
    }

    public List<Integer> getStatusList() {
        return StatusList;
    }

    public void setStatusList(List<Integer> statusList) {
        StatusList = statusList;
    }

    public int getObjID() {
        return ObjID;
    }

    public void setObjID(int objID) {
        ObjID = objID;
    }

    public int getObjType() {
        return ObjType;
    }

    public void setObjType(int objType) {
        ObjType = objType;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getIsSplit() {
        return IsSplit;
    }

    public void setIsSplit(int isSplit) {
        IsSplit = isSplit;
    }
}
