package com.sl.animalquarantine.event;

import java.util.List;

/**
 * The photos of one kind of a vehicle's credentials, posted on the EventBus by the photo steps: type 1 ID, 2
 * transport operation licence, 3 driving licence, 4 vehicle operation licence, 5 the vehicle.
 */
public class PhotoEvent {

    private List<String> photo;
    private int type;

    public PhotoEvent(List<String> photo, int type) {
        this.photo = photo;
        this.type = type;
    }

    public List<String> getPhoto() {
        return photo;
    }

    public int getType() {
        return type;
    }
}
