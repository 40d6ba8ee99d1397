/*
 * Holds a code string and a boxed selection flag in public fields; the no-argument constructor
 * leaves the flag false.
 */
package com.drarivia.yz365_farmer.bean;

import java.io.Serializable;

/**
 * 一个码对应的实体类
 */

public class OneCodeBean implements Serializable {

    public String CodeInfo;
    public Boolean isSelect=false;

    public OneCodeBean() {
    }

    public OneCodeBean(String codeInfo, Boolean isSelect) {
        CodeInfo = codeInfo;
        this.isSelect = isSelect;
    }

}
