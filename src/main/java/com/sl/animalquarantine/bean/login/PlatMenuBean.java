/*
 * Describes the menu set for one object type: ObjType says which type the list applies to, and
 * ObjMenus holds the entries. Each ObjMenusBean row carries an id, title, uri, extra content, a
 * ParentID and a Sort value. These values are stored exactly as given; this class builds no tree
 * and does no sorting, so any hierarchy or order is left to the code that reads the list.
 */
package com.sl.animalquarantine.bean.login;

import java.util.List;

public class PlatMenuBean {

    private int ObjType;

    /**
     * This is null until setObjMenus is called. The setter stores the given list reference, so
     * later changes the caller makes to that list show up here.
     */
    private List<ObjMenusBean> ObjMenus;

    public int getObjType() {
        return ObjType;
    }

    public void setObjType(int objType) {
        ObjType = objType;
    }

    public List<ObjMenusBean> getObjMenus() {
        return ObjMenus;
    }

    public void setObjMenus(List<ObjMenusBean> objMenus) {
        ObjMenus = objMenus;
    }

    /**
     * The fields are public and also have getters and setters, so code can read or write them
     * either way; both paths touch the same field.
     */
    public static class ObjMenusBean {
        public int MenuID;
        public String Title;
        public String Uri;
        public String ExContent;
        public int ParentID;
        public int Sort;

        public int getMenuID() {
            return MenuID;
        }

        public void setMenuID(int menuID) {
            MenuID = menuID;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getUri() {
            return Uri;
        }

        public void setUri(String uri) {
            Uri = uri;
        }

        public String getExContent() {
            return ExContent;
        }

        public void setExContent(String exContent) {
            ExContent = exContent;
        }

        public int getParentID() {
            return ParentID;
        }

        public void setParentID(int parentID) {
            ParentID = parentID;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int sort) {
            Sort = sort;
        }
    }
}
