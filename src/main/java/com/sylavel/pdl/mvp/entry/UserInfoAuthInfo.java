/*
 * Groups three public sub-objects, read directly; each one stays null unless it is filled.
 */
package com.sylavel.pdl.mvp.entry;

/**
 * The stored personal info of the user: basic info, work and emergency contacts.
 */
public class UserInfoAuthInfo {
    public PersonInfo user_info;
    public WorkInfo user_work;
    public EmergencyContact user_contacts;
}
