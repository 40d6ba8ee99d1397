package com.sl.animalquarantine.bean.result;

import java.util.List;

/**
 * Answer of GetInsAnimalType: the animal types a harmless-disposal report can be made for.
 */
public class AnimalTypeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String Id;
        private String Name;

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }
    }
}
