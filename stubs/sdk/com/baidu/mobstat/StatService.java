// Stand-in for the Baidu Mobile Statistics SDK (no registry serves it): instead of sending
// events and page visits to Baidu, it records them in memory in the order they happen.
package com.baidu.mobstat;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StatService {
    /** "event:ID:LABEL:COUNT", "start:PAGE" and "end:PAGE" entries, oldest first. */
    private static final List<String> records = Collections.synchronizedList(new ArrayList<String>());

    public static void onEvent(Context context, String eventId, String label) {
        onEvent(context, eventId, label, 1);
    }

    public static void onEvent(Context context, String eventId, String label, int count) {
        records.add("event:" + eventId + ":" + label + ":" + count);
    }

    public static void onPageStart(Context context, String pageName) {
        records.add("start:" + pageName);
    }

    public static void onPageEnd(Context context, String pageName) {
        records.add("end:" + pageName);
    }

    public static List<String> getRecords() {
        return records;
    }
}
