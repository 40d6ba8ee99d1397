package com.drarivia.yz365_farmer.utils;

import com.drarivia.yz365_farmer.bean.OneCodeBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Groups 15-character earmarks for the choose-earmark lists: the group key is the front part,
 * each item's CodeInfo is the last three characters, so key + CodeInfo gives the earmark back.
 */
public class TextUtil {

    /**
     * Groups by the first 12 characters. For example "123456789012345" gives key "123456789012"
     * and item "345".
     */
    public static Map<String, ArrayList<OneCodeBean>> myTest(List<String> list) {
        //对list进行分组
        LinkedHashMap<String, ArrayList<OneCodeBean>> lhm = new LinkedHashMap<>();
        for (String code : list) {
            String k = code.substring(0, 12);//最后三位不分组
            OneCodeBean one = new OneCodeBean();
            one.CodeInfo = code.substring(12);
            if (!lhm.containsKey(k)) {
                lhm.put(k, new ArrayList<OneCodeBean>());
            }
            lhm.get(k).add(one);
        }
        return lhm;
    }

    /**
     * Same as myTest, but the 8th character of the key is "*", so earmarks that differ only there
     * (能繁母猪) share a group. For example "123456789012345" gives key "1234567*9012" and item "345".
     */
    public static Map<String, ArrayList<OneCodeBean>> myTest2(List<String> list) {
        //对list进行分组，第8位以*代替
        LinkedHashMap<String, ArrayList<OneCodeBean>> lhm = new LinkedHashMap<>();
        for (String code : list) {
            String k = code.substring(0, 7) + "*" + code.substring(8, 12);
            OneCodeBean one = new OneCodeBean();
            one.CodeInfo = code.substring(12);
            if (!lhm.containsKey(k)) {
                lhm.put(k, new ArrayList<OneCodeBean>());
            }
            lhm.get(k).add(one);
        }
        return lhm;
    }

    /**
     * Joins every group key with each of its items' CodeInfo, group by group.
     */
    public static ArrayList<String> newMethod(Map<String, ArrayList<OneCodeBean>> map) {
        ArrayList<String> earmarkList = new ArrayList<>();
        Set<String> keys = map.keySet();
        for (String k : keys) {
            for (OneCodeBean one : map.get(k)) {
                earmarkList.add(k + one.CodeInfo);
            }
        }
        return earmarkList;
    }
}
