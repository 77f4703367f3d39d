/*
 * Mutable record of one participation row; its values are strings, and isVoted starts as false.
 */
package com.vellerix.Model;

public class StudentModel {
    public String student_name;
    public String participation_id;
    public String participation_event_id;
    public String participation_vote;
    public String participation_star;
    public  boolean isVoted = false;
}
