/*
 * Plain holder for a song's name, url and an int image value.
 */
package com.vellerix.Model;

public class SongsModel {

    public String name;
    public String url;
    public int image;

}
