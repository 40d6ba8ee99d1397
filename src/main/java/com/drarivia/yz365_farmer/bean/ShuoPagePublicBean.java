/*
 * Wraps one page as a total count and a list of rows of type T. Only the rows are exposed, through
 * getList; total has no accessor.
 */
package com.drarivia.yz365_farmer.bean;

import java.util.List;

public class ShuoPagePublicBean<T> {

    /**
     * total : 0
     * rows : [{"id":"0e21ad7b3a154d86b92cb02aabdf2f92","animalid":"00000021"},{"id":"0fb7470f781a481bbffebcdb80b3ae62","animalid":"00000031"},{"id":"11b71aa886534de7902f2b41465fc654","animalid":"00000041"},{"id":"28608887df95415a8afa29c181a99443","animalid":"00000051"},{"id":"5c7328a3ccba4c72802e40d6d2c8c64c","animalid":"00000061"},{"id":"665a3758f0b148d6bd04202b03a7ed72","animalid":"00000071"},{"id":"7f2f7c8ba3fc4ac8955bc30ed304853f","animalid":"00000011"},{"id":"a9d1364ff99249d3856b2cb93eed7037","animalid":"00000001"},{"id":"ce490fd354b944c6aeb71f4b48372764","animalid":"00000091"},{"id":"e1a95161d3254ac69a1df5c3a51afa05","animalid":"00000081"}]
     */

    private int total;
    private List<T> rows;


    /**
     * Returns the stored rows reference itself, or null if the rows were never filled. The method
     * is named getList rather than getRows.
     */
    public List<T> getList() {
        return rows;
    }


}
