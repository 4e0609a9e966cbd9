/*
 * Holds an item's title, weight and position. The constructor sets only title and weight, so
 * position stays 0 until setPosition is called. Weight is a boxed Float and may be null.
 */
package model;

public class ItemInfo {
    public String title;
    public Float weight;
    public int position;

    public ItemInfo(String title, Float weight) {
        this.title = title;
        this.weight = weight;
    }

    public int getPosition() {
        return position;
    }

    public Float getWeight() {
        return weight;
    }

    public String getTitle() {
        return title;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setWeight(Float weight) {
        this.weight = weight;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
