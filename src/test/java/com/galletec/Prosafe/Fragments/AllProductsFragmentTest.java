/*
 * Checks the products screen against the server's inventory. The expected "name|type name|price"
 * lines are built by joining value_inventory to value_product_type on type_id. The test opens the
 * screen from the drawer and compares the header, the rows and the no-items text. After deleting
 * all stored products it reopens the screen and expects only the no-items text.
 */
package com.galletec.Prosafe.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galletec.Prosafe.Main.DrawerActivity;
import com.galletec.Prosafe.R;
import com.galletec.Prosafe.StandInTest;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllProductsFragmentTest extends StandInTest {

    @Test
    public void productsShowEachStoredProductOrNoItems() throws Exception {
        DrawerActivity drawer = Robolectric.buildActivity(DrawerActivity.class, signIn()).setup().get();
        Map<String, String> types = new HashMap<>();
        // Maps each type id to its name, so that a product's type_id can be shown the way the row
        // displays it.
        for (JSONObject type : server.table("value_product_type")) {
            types.put(type.getString("id"), type.getString("name"));
        }
        List<String> expected = new ArrayList<>();
        for (JSONObject p : server.table("value_inventory")) {
            expected.add(p.getString("name") + "|" + types.get(p.getString("type_id")) + "|" + p.getString("sale_price"));
        }

        View products = openProducts(drawer);
        assertEquals(List.of("NAME|TYPE|PRICE"), rows(products.findViewById(R.id.Hlist)));
        List<String> shown = rows(products.findViewById(R.id.listviewRList));
        assertEquals(expected.size(), shown.size());
        // Order is not checked: equal size plus containsAll accepts the rows in any order.
        assertTrue(shown.containsAll(expected));
        assertEquals(View.GONE, products.findViewById(R.id.NoItemTxt).getVisibility());

        // Reopening after the delete checks that the empty case is decided each time the screen is
        // built, not only on the first launch.
        db().deleteProducts();
        products = openProducts(drawer);
        assertEquals(View.VISIBLE, products.findViewById(R.id.NoItemTxt).getVisibility());
        assertEquals(View.GONE, products.findViewById(R.id.listviewRList).getVisibility());
    }

    private static View openProducts(DrawerActivity drawer) {
        ListView items = drawer.findViewById(R.id.drawerList);
        // Found by its label rather than its position, so reordering the drawer does not break
        // this helper.
        shadowOf(items).performItemClick(shadowOf(items).findIndexOfItemContainingText("Products"));
        shadowOf(Looper.getMainLooper()).idle();
        return drawer.getSupportFragmentManager().findFragmentByTag(AllProductsFragment.TAG).getView();
    }

    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        // The adapter check makes a list with no adapter count as empty instead of throwing.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows.add(((TextView) row.findViewById(R.id.column1)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.column2)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.column3)).getText());
        }
        return rows;
    }
}
