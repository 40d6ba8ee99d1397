package com.sl.animalquarantine.bean.request;

/**
 * Payload of Agent/UploadAgentCertificatePhoto: the agent the photos belong to and how many are sent
 * (2: the ID card's front, then its back).
 */
public class UploadAgentPhotoRequest {
    private int AgentID;
    private int ImgCount;

    public UploadAgentPhotoRequest(int agentID, int imgCount) {
        AgentID = agentID;
        ImgCount = imgCount;
    }
}
