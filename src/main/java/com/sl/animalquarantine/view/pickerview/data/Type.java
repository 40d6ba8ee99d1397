package com.sl.animalquarantine.view.pickerview.data;

/**
 * Which wheels a {@link com.sl.animalquarantine.view.pickerview.TimePickerDialog} shows: ALL = year, month,
 * day, hour and minute.
 */
public enum Type {
    ALL
}
