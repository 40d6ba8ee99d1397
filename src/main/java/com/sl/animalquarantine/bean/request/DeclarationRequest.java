/*
 * Bundles the declaration header with its farmer rows and earmark rows into the single body sent
 * for one declaration.
 */
package com.sl.animalquarantine.bean.request;

import java.util.List;

/**
 * Payload of Declaration/AddDeclaration: the declaration with its farmer rows and earmarks.
 */
public class DeclarationRequest {

    private DeclarationAnimalRequest DeclarationAnimal;
    private List<FarmerBeanRequest> DeclarationAndFarmers;
    private List<EarmarkBeanRequest> DeclarationEarmarks;

    /**
     * The lists are stored as passed, not copied, so any later change to them still appears when
     * the request is serialized.
     */
    public DeclarationRequest(DeclarationAnimalRequest declarationAnimal, List<FarmerBeanRequest> declarationAndFarmers,
                              List<EarmarkBeanRequest> declarationEarmarks) {
        DeclarationAnimal = declarationAnimal;
        DeclarationAndFarmers = declarationAndFarmers;
        DeclarationEarmarks = declarationEarmarks;
    }
}
