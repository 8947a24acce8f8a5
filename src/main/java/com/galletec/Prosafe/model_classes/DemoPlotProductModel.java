/*
 * Read-only product line of a demo plot report, with every value held as text exactly as given to
 * the constructor.
 */
package com.galletec.Prosafe.model_classes;

/**
 * Product line of a demo plot report (server list value_demo_plot_detail).
 */
public class DemoPlotProductModel {
    private String id;
    private String demo_plot_id;
    private String product_id;
    /**
     * qty is text, so any sum or comparison needs parsing first, and a value that cannot be parsed
     * fails only at that point.
     */
    private String qty;

    public DemoPlotProductModel(String id, String demo_plot_id, String product_id, String qty) {
        this.id = id;
        this.demo_plot_id = demo_plot_id;
        this.product_id = product_id;
        this.qty = qty;
    }

    public String getId() {
        return id;
    }

    public String getDemo_plot_id() {
        return demo_plot_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getQty() {
        return qty;
    }
}
