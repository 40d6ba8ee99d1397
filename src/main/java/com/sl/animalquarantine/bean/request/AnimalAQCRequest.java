package com.sl.animalquarantine.bean.request;

import com.sl.animalquarantine.bean.AnimalABean;

/**
 * Payload of QCertificate/ReceiveQC for an animal certificate of kind A (动物A): who receives it and the certificate as reviewed.
 */
public class AnimalAQCRequest {

    private QCReceiveModel QCReceiveModel;
    private AnimalABean QCAnimalAEnter;

    public AnimalAQCRequest(QCReceiveModel receiveModel, AnimalABean bean) {
        QCReceiveModel = receiveModel;
        QCAnimalAEnter = bean;
    }
}
