package com.galletec.Prosafe.model_classes;

/**
 * Id and name of a product type (server list value_product_type).
 */
public class ProductTypeModel {
    private String id;
    private String name;

    public ProductTypeModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
