/*
 * Holds shared lookup data and converters for the app's forms. It has integer type codes with
 * their labels, and fixed option lists for disinfectants, day periods and month periods. It also
 * translates between enum values and display text, using the enum definitions stored under the
 * "Enums" key via SPUtils. The day and month helpers each rebuild the same fixed table on every
 * call, so a label and its id round-trip only while those copies stay identical. Every enum helper
 * goes through getEnumTextArray, and any lookup failure becomes an empty or sentinel result
 * instead of an exception.
 */
package com.sl.animalquarantine.base;

import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.sl.animalquarantine.bean.CommonBean;
import com.sl.animalquarantine.bean.EnumMyModelBean;
import com.sl.animalquarantine.bean.EnumTextArrayBean;
import com.sl.animalquarantine.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class Common {
    public static int Farmer=20;
    public static String FarmerName="养殖户";
    public static int BreedingFactory=10;
    public static String BreedingFactoryName="养殖场";
    public static int TraffickingBroker=30;
    /**
     * Builds a new mutable list on each call, so a caller can change its copy without affecting
     * other callers.
     */
    public static List<String> getXdList(){
        List<String>list=new ArrayList<>();
        list.add("二氧化氯");
        list.add("消毒乐");
        list.add("农尔乐");
        list.add("百毒速杀");
        list.add("戊二醛");
        list.add("0.5%过氧乙酸");
        list.add("菌毒敌");
        list.add("苯扎溴铵");
        list.add("新奥力");
        list.add("聚维酮碘");
        list.add("次氯酸钠");
        list.add("其他");
        return list;
    }
    /**
     * Scans the whole table without breaking, so with duplicate labels the last match would win;
     * an unknown or null label matches nothing and gives 0, while "叁天" gives 3.
     */
    public static int getTimeDayID(String s){
        List<CommonBean>list=new ArrayList<>();
        list.add(new CommonBean("壹天",1));
        list.add(new CommonBean("贰天",2));
        list.add(new CommonBean("叁天",3));
        list.add(new CommonBean("肆天",4));
        list.add(new CommonBean("伍天",5));
        list.add(new CommonBean("陆天",6));
        list.add(new CommonBean("柒天",7));
        int result=0;
        for (int i=0;i<list.size();i++){
            if (list.get(i).getName().equals(s)){
                result=list.get(i).getId();
            }
        }
        return result;
    }

    /**
     * Reverse of getTimeDayID: id 5 gives "伍天", and any id outside 1 to 7 gives the empty string.
     */
    public static String getTimeDayName(int id){
        List<CommonBean>list=new ArrayList<>();
        list.add(new CommonBean("壹天",1));
        list.add(new CommonBean("贰天",2));
        list.add(new CommonBean("叁天",3));
        list.add(new CommonBean("肆天",4));
        list.add(new CommonBean("伍天",5));
        list.add(new CommonBean("陆天",6));
        list.add(new CommonBean("柒天",7));
        String result="";
        for (int i=0;i<list.size();i++){
            if (list.get(i).getId()==id){
                result=list.get(i).getName();
            }
        }
        return result;
    }

    public static List<CommonBean> getTimeDayList() {
        List<CommonBean>list=new ArrayList<>();
        list.add(new CommonBean("壹天",1));
        list.add(new CommonBean("贰天",2));
        list.add(new CommonBean("叁天",3));
        list.add(new CommonBean("肆天",4));
        list.add(new CommonBean("伍天",5));
        list.add(new CommonBean("陆天",6));
        list.add(new CommonBean("柒天",7));
        return list;
    }
    /**
     * Month entries carry ids 30 to 180 in steps of 30, not 1 to 6, so callers store and compare
     * those values.
     */
    public static List<CommonBean> getTimeMonthList() {
        List<CommonBean> list=new ArrayList<>();
        list.add(new CommonBean("壹月",30));
        list.add(new CommonBean("贰月",60));
        list.add(new CommonBean("叁月",90));
        list.add(new CommonBean("肆月",120));
        list.add(new CommonBean("伍月",150));
        list.add(new CommonBean("陆月",180));
        return list;
    }
    /**
     * Uses the same full scan over the month table: "贰月" yields 60, and anything unmatched yields
     * 0.
     */
    public static int getTimeMonthID(String s){
        List<CommonBean>list=new ArrayList<>();
        list.add(new CommonBean("壹月",30));
        list.add(new CommonBean("贰月",60));
        list.add(new CommonBean("叁月",90));
        list.add(new CommonBean("肆月",120));
        list.add(new CommonBean("伍月",150));
        list.add(new CommonBean("陆月",180));
        int result=0;
        for (int i=0;i<list.size();i++){
            if (list.get(i).getName().equals(s)){
                result=list.get(i).getId();
            }
        }
        return result;
    }

    /**
     * Id 90 yields "叁月", while ids that are not one of the six multiples of 30 give "".
     */
    public static String getTimeMonthName(int id){
        List<CommonBean>list=new ArrayList<>();
        list.add(new CommonBean("壹月",30));
        list.add(new CommonBean("贰月",60));
        list.add(new CommonBean("叁月",90));
        list.add(new CommonBean("肆月",120));
        list.add(new CommonBean("伍月",150));
        list.add(new CommonBean("陆月",180));
        String result="";
        for (int i=0;i<list.size();i++){
            if (list.get(i).getId()==id){
                result=list.get(i).getName();
            }
        }
        return result;
    }
    /**
     * Loads all cached enum definitions, keeps the one whose type matches typeValue, and returns
     * its text entries. single() throws when no definition or more than one matches, and that or
     * any read failure is caught and returned as an empty list.
     */
    public static List<EnumTextArrayBean> getEnumTextArray(int typeValue){
        List<EnumTextArrayBean>list=new ArrayList<>();
        try {
            List<EnumMyModelBean>enumMyModelBeans= SPUtils.getInstance(MyApplication.getContext()).getDataList("Enums",EnumMyModelBean.class);
            list= Stream.of(enumMyModelBeans)
                    .filter(s -> s.getEnumTypeValue()==typeValue)
                    .single()
                    .getEnumTextArray();
        }catch (Exception e){
            list=new ArrayList<>();
        }
        return list;
    }
    /**
     * Looks up the display text for value within type typeValue. A value that is missing or listed
     * twice, or an empty type list, makes single() throw, and the result becomes "".
     */
    public static String getEnumTypeName(int value, int typeValue){
        String s;
        // enum type 690 also resolves values of zero or below
        if (typeValue==690||value>0){
            try {
                List<EnumTextArrayBean>enumTextArrayBeans=getEnumTextArray(typeValue);
                s= Stream.of(enumTextArrayBeans)
                        .filter(u -> u.getValue()==value)
                        .single()
                        .getText();
            }catch (Exception e){
                s="";
            }
        }else {
            s="";
        }
        return s;
    }
    /**
     * Inverse of getEnumTypeName. Null or empty text gives -1 without any lookup, and text
     * matching no entry or more than one entry also gives -1.
     */
    public static int getEnumTypeValue(String text, int typeValue){
        int value;
        if (TextUtils.isEmpty(text)){
            value=-1;
        }else {
            try {
                List<EnumTextArrayBean>enumTextArrayBeans=getEnumTextArray(typeValue);
                value= Stream.of(enumTextArrayBeans)
                        .filter(u -> u.getText().equals(text))
                        .single()
                        .getValue();
            }catch (Exception e){
                value=-1;
            }
        }
        return value;
    }
}
