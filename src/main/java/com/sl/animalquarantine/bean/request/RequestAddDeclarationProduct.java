package com.sl.animalquarantine.bean.request;

/**
 * Payload of Declaration/AddDeclarationProduct: the product declaration, and what it is taken from (null for a new
 * declaration; a certificate's share when the product is split off one).
 */
public class RequestAddDeclarationProduct {
    private ProductRequest DeclarationProduct;
    private Object SourceQC;

    public RequestAddDeclarationProduct(ProductRequest declarationProduct, Object sourceQC) {
        DeclarationProduct = declarationProduct;
        SourceQC = sourceQC;
    }
}
