package com.sl.animalquarantine.bean.request;

/**
 * Deletes one feed record by its id.
 */
public class DeleteRecordRequest {

    private int FeedRecordId;

    public DeleteRecordRequest(int feedRecordId) {
        FeedRecordId = feedRecordId;
    }
}
