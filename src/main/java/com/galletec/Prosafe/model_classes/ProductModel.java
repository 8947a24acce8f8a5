/*
 * Read-only catalogue product whose five values are all held as text from construction onward.
 */
package com.galletec.Prosafe.model_classes;

/**
 * Product of the catalogue (server list value_inventory, or values_inventory of the catalogue sync).
 * catalogue is the catalogue file address, or the text "null" when there is none.
 */
public class ProductModel {
    private String id;
    private String name;
    private String type_id;
    /**
     * sale_price is text, so parse it before any arithmetic.
     */
    private String sale_price;
    /**
     * Because a missing catalogue is the text "null", test for equals("null") as well as for a
     * null reference before using it as an address.
     */
    private String catalogue;

    public ProductModel(String id, String name, String type_id, String sale_price, String catalogue) {
        this.id = id;
        this.name = name;
        this.type_id = type_id;
        this.sale_price = sale_price;
        this.catalogue = catalogue;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType_id() {
        return type_id;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getCatalogue() {
        return catalogue;
    }
}
