/*
 * Plain holder that pairs an event's id with its name, both as strings.
 */
package com.vellerix.Model;

public class EventModel {
    public String id;
    public String name;
}
