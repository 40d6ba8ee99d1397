package com.sl.animalquarantine.bean.result;

import java.util.List;

/**
 * Answer of farm/QueryBizDeptStockEarmark: the ear tags of a pack still in a department's stock.
 */
public class GetEarmarkResult {

    private boolean isError;
    private String message;
    private List<String> data;

    public boolean getIsError() {
        return isError;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getData() {
        return data;
    }
}
