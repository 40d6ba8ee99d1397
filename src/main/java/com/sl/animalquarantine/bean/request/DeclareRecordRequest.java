/*
 * Builds a paged query for declaration records created by one user and filtered by a list of
 * status values. The declarant type is not a parameter: the constructor works it out once from the
 * running package name, and no setter exists to change it afterward.
 */
package com.sl.animalquarantine.bean.request;

import com.sl.animalquarantine.util.UIUtils;

import java.util.List;

public class DeclareRecordRequest {

    private int DeclarationPersonType;
    private int CreateUserID;
    /**
     * Stored as the given reference, so later changes the caller makes to that list also show up
     * in the request.
     */
    private List<Integer> StatusList;
    private int pageSize;
    private int pageNumber;

    public DeclareRecordRequest(int createUserID, int pageSize, int pageNumber, List<Integer> statusList) {
        CreateUserID = createUserID;
        // 30 when running as the com.sl.animalquarantine package, 20 otherwise
        DeclarationPersonType = UIUtils.getPackageName().equals("com.sl.animalquarantine") ? 30 : 20;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        StatusList = statusList;
    }

    public int getCreateUserID() {
        return CreateUserID;
    }

    public void setCreateUserID(int createUserID) {
        CreateUserID = createUserID;
    }

    public List<Integer> getStatusList() {
        return StatusList;
    }

    public void setStatusList(List<Integer> statusList) {
        StatusList = statusList;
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
}
