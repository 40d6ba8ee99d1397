package com.sl.animalquarantine.bean.request;

/**
 * Payload of Destinations/DeleteDestination and DeleteProductDestination: the saved destination's id.
 */
public class DeleteDestinationRequest {

    private int Id;

    public DeleteDestinationRequest(int id) {
        Id = id;
    }
}
