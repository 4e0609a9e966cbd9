/*
 * Holds a named group of string items; items starts as an empty ArrayList, and getItems returns
 * that same list, not a copy.
 */
package model;

import java.util.ArrayList;
import java.util.List;

public class ItemGroup {

    public String name;
    public List<String> items = new ArrayList<>();

    public String getName() {
        return name;
    }

    public List<String> getItems() {
        return items;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }
}
