package com.sl.animalquarantine.bean;

/**
 * Driving licence OCR answer (the JSON text RecognizeService.recVehicleLicense hands back): words_result holds one
 * {words} entry per recognised field, keyed by the field's Chinese name; the form reads 车辆识别代号.
 */
public class XszBean {

    private WordsResultBean words_result;

    public WordsResultBean getWords_result() {
        return words_result;
    }

    public static class WordsResultBean {

        private WordsBean 车辆识别代号;

        public WordsBean get车辆识别代号() {
            return 车辆识别代号;
        }
    }

    public static class WordsBean {

        private String words;

        public String getWords() {
            return words;
        }
    }
}
