/*
 * Plain public fields, read directly. Because the card travels in Serializable extras, any field
 * added later must also be serializable.
 */
package com.sylavel.pdl.mvp.entry;

import java.io.Serializable;

/**
 * A bank card checked by the server: the number and the bank it belongs to. Handed to
 * BaofuBankCardBindActivity in its extras, so it is Serializable.
 */
public class BankCardInfo implements Serializable {
    public String bank_card_number;
    public String bank_name;
    public String bank_code;
}
