package com.vellerix.adapter;

/**
 * A member of an organising team (Recipe) on the contact screen: name and phone number.
 */
public class Ingredient {

    /**
     * Holds the member's name and phone number together in one string.
     */
    private final String name;

    public Ingredient(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
