/*
 * Public string fields, read directly, with no parsing of the dates and no check of the number.
 */
package com.sylavel.pdl.mvp.entry;

/**
 * The stored ID card of the user: its fields and the addresses of both photos on the server.
 */
public class IdCardAuthInfo {
    public String real_name;
    public String id_card_number;
    public String issue_by;
    public String start_valid_date;
    public String end_valid_date;
    public String id_card_front_url;
    public String id_card_back_url;
}
