package com.sl.animalquarantine.bean;

/**
 * Licence plate OCR answer (the JSON text RecognizeService.recLicensePlate hands back): words_result.number is the
 * plate read from the photo.
 */
public class CarNumberBean {

    private WordsResultBean words_result;

    public WordsResultBean getWords_result() {
        return words_result;
    }

    public static class WordsResultBean {

        private String number;

        public String getNumber() {
            return number;
        }
    }
}
