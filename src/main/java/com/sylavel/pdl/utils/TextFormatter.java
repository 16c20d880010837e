/*
 * Registers itself as a TextWatcher on the EditText it gets, and sets the field's length limit.
 * Once setFormatType picks the bank card type, it rewrites the text after each edit: the digits
 * are regrouped by MoneyUtils.formatCardNo. With no format type set, only the length limit
 * applies.
 */
package com.sylavel.pdl.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Formats what is typed into an EditText while typing: a bank card number is shown in groups of
 * four digits ("6222 0212 3456 7890").
 */
public class TextFormatter implements TextWatcher {
    public enum TextFormatType {
        bankCardNumberType
    }

    private final EditText editText;
    private TextFormatType formatType;
    /**
     * True while afterTextChanged writes its own result. The change event that write raises then
     * returns at once instead of formatting again.
     */
    private boolean formatting;

    /**
     * @param maxLength most characters the field takes, spaces included
     */
    public TextFormatter(EditText editText, int maxLength) {
        this.editText = editText;
        // Replaces any filters set in the layout. The limit counts the inserted spaces, so 19
        // digits need 23 characters.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        editText.addTextChangedListener(this);
    }

    public TextFormatter setFormatType(TextFormatType formatType) {
        this.formatType = formatType;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting || formatType != TextFormatType.bankCardNumberType) {
            return;
        }
        // Non-digits, including the old spaces, are stripped before regrouping. Text already in
        // the grouped form is left untouched.
        String formatted = MoneyUtils.formatCardNo(s.toString().replaceAll("[^0-9]", ""));
        if (!formatted.equals(s.toString())) {
            formatting = true;
            s.replace(0, s.length(), formatted);
            // The cursor is put at the end, because the inserted spaces shift the old position.
            editText.setSelection(s.length());
            formatting = false;
        }
    }
}
