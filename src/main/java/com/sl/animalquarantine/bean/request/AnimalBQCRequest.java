package com.sl.animalquarantine.bean.request;

import com.sl.animalquarantine.bean.AnimalBBean;

/**
 * Payload of QCertificate/ReceiveQC for an animal certificate of kind B (动物B): who receives it and the certificate as reviewed.
 */
public class AnimalBQCRequest {

    private QCReceiveModel QCReceiveModel;
    private AnimalBBean QCAnimalB;

    public AnimalBQCRequest(QCReceiveModel receiveModel, AnimalBBean bean) {
        QCReceiveModel = receiveModel;
        QCAnimalB = bean;
    }
}
