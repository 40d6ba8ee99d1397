package com.sl.animalquarantine.bean.request;

import com.sl.animalquarantine.bean.ProductABean;

/**
 * Payload of QCertificate/ReceiveQC for a product certificate of kind A (产品A): who receives it and the certificate as reviewed.
 */
public class ProductAQCRequest {

    private QCReceiveModel QCReceiveModel;
    private ProductABean QCProductAEnter;

    public ProductAQCRequest(QCReceiveModel receiveModel, ProductABean bean) {
        QCReceiveModel = receiveModel;
        QCProductAEnter = bean;
    }
}
