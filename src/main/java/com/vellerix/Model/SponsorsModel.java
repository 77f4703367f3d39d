/*
 * Plain holder for a sponsor's name, url and an int logo.
 */
package com.vellerix.Model;

public class SponsorsModel  {
    public  String name;
    public  String url;
    public int logo;
}
