package com.sl.animalquarantine.model;

import com.sl.animalquarantine.presenter.BaseOnLoadListener;

/**
 * A model sends one request with the given JSON and reports the result to the listener.
 */
public interface BaseModel {
    void getData(String reque, BaseOnLoadListener listener);
}
