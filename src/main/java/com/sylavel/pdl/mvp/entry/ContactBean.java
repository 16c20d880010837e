/*
 * Stores one contact's name, email and phone numbers. Getters return an empty string instead of
 * null, and setters turn empty input into an empty string. Repeated setPhoneNumber calls add each
 * cleaned number to one comma-separated string, so a contact with several numbers ends up in a
 * single field.
 */
package com.sylavel.pdl.mvp.entry;

import android.text.TextUtils;

import com.sylavel.pdl.utils.StringUtils;

import java.util.regex.Pattern;

public class ContactBean {

    private String email; // email
    private String name;
    private String phoneNumber;

    /*------------------------- getter --------------------------------*/

    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public String getPhoneNumber() {
        return TextUtils.isEmpty(phoneNumber) ? "" : phoneNumber;
    }

    public String getEmail() {
        return TextUtils.isEmpty(email) ? "" : email;
    }

    /*------------------------- setter --------------------------------*/

    public void setEmail(String email) {
        if (StringUtils.isEmpty(email)) {
            this.email = "";
        } else {
            this.email = email;
        }
    }

    /**
     * Empty input leaves any stored numbers unchanged; it only replaces a null or empty field with
     * an empty string.
     */
    public void setPhoneNumber(String phoneNumber) {
        if (StringUtils.isEmpty(phoneNumber)) {
            if (StringUtils.isEmpty(this.phoneNumber)) {
                this.phoneNumber = "";
            }
        } else {
            // Strips whitespace and hyphens, e.g. "12 34-56" becomes "123456"; a second call with
            // "78-9" then gives "123456,789".
            String number = Pattern.compile("\\s*|\t|\r|\n|").matcher(phoneNumber).replaceAll("").replaceAll("\\-", "");
            if (StringUtils.isEmpty(this.phoneNumber)) {
                this.phoneNumber = number;
            } else {
                this.phoneNumber += "," + number;
            }
        }
    }

    public void setName(String name) {
        if (StringUtils.isEmpty(name)) {
            this.name = "";
        } else {
            this.name = name;
        }
    }

}
