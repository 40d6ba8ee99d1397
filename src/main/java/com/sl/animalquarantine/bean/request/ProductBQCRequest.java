package com.sl.animalquarantine.bean.request;

import com.sl.animalquarantine.bean.ProductBBean;

/**
 * Payload of QCertificate/ReceiveQC for a product certificate of kind B (产品B): who receives it and the certificate as reviewed.
 */
public class ProductBQCRequest {

    private QCReceiveModel QCReceiveModel;
    private ProductBBean QCProductB;

    public ProductBQCRequest(QCReceiveModel receiveModel, ProductBBean bean) {
        QCReceiveModel = receiveModel;
        QCProductB = bean;
    }
}
