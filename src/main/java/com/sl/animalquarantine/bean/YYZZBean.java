package com.sl.animalquarantine.bean;

/**
 * Business licence OCR answer (the JSON text RecognizeService.recBusinessLicense hands back):
 * words_result holds one {words} entry per recognised licence field, keyed by the field's Chinese name.
 */
public class YYZZBean {

    private WordsResultBean words_result;

    public WordsResultBean getWords_result() {
        return words_result;
    }

    public static class WordsResultBean {

        private WordsBean 单位名称;
        private WordsBean 证件编号;

        public WordsBean get单位名称() {
            return 单位名称;
        }

        public WordsBean get证件编号() {
            return 证件编号;
        }
    }

    public static class WordsBean {

        private String words;

        public String getWords() {
            return words;
        }
    }
}
