package com.cyvolia.app.Pojo;

/**
 * One row of the main screen's drawer: its position, label and icon.
 */
public class DrawerDataContainer {
    private int id;
    private String name;
    private int image;

    public DrawerDataContainer(int id, String name, int image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
