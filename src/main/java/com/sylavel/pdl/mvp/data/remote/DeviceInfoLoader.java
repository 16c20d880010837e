package com.sylavel.pdl.mvp.data.remote;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.support.v4.app.ActivityCompat;

import com.sylavel.pdl.mvp.entry.ContactBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads what the forms send besides their fields: the phone book and a line about the device.
 */
public class DeviceInfoLoader {
    private final Activity activity;

    public DeviceInfoLoader(Activity activity) {
        this.activity = activity;
    }

    /**
     * The phone book, one ContactBean per contact with all its numbers. Without the contacts
     * permission it asks for it and returns an empty list.
     */
    public List<ContactBean> getContacts() {
        List<ContactBean> contacts = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_CONTACTS}, 0);
            return contacts;
        }
        Cursor cursor = activity.getContentResolver().query(Phone.CONTENT_URI,
                new String[]{Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER}, null, null, Phone.CONTACT_ID);
        if (cursor == null) {
            return contacts;
        }
        long lastId = -1;
        ContactBean contact = null;
        while (cursor.moveToNext()) {
            // rows come sorted by contact, so the numbers of one contact are appended to one bean
            if (contact == null || cursor.getLong(0) != lastId) {
                lastId = cursor.getLong(0);
                contact = new ContactBean();
                contact.setName(cursor.getString(1));
                contacts.add(contact);
            }
            contact.setPhoneNumber(cursor.getString(2));
        }
        cursor.close();
        return contacts;
    }

    /**
     * Maker, model and Android version, e.g. "Google Pixel 8 Android 15".
     */
    public String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }
}
