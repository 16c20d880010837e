/*
 * Keeps page stays in static memory, shared by all callers under the class lock. onPageStart
 * stamps a page and onPageEnd turns that stamp into a record. takeRecords moves records out for
 * upload, and restore puts them back after a failure.
 */
package com.sylavel.pdl.statistics;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 页面统计：记录每次页面停留（页面、开始和结束时间），由UploadBiService上传
 */
public class PageStatistics {
    /**
     * Keyed by page name, so a second start of the same page before its end replaces the first
     * stamp.
     */
    private static final Map<String, Long> startTimes = new HashMap<>();
    private static final List<PageRecord> records = new ArrayList<>();

    /**
     * One stay on a page, times in milliseconds.
     */
    public static class PageRecord {
        public String page;
        public long start_time;
        public long end_time;
    }

    public static synchronized void onPageStart(Context context, String page) {
        startTimes.put(page, System.currentTimeMillis());
    }

    /**
     * An end without a start is not recorded.
     */
    public static synchronized void onPageEnd(Context context, String page) {
        Long start = startTimes.remove(page);
        if (start != null) {
            PageRecord record = new PageRecord();
            record.page = page;
            record.start_time = start;
            record.end_time = System.currentTimeMillis();
            // For example, a start stamped at 1000 and an end at 4000 give start_time 1000 and
            // end_time 4000.
            records.add(record);
        }
    }

    /**
     * Hands over every record kept so far and forgets them.
     */
    public static synchronized List<PageRecord> takeRecords() {
        // Copied before clearing, so the caller owns the returned list and new records go into the
        // emptied one.
        List<PageRecord> taken = new ArrayList<>(records);
        records.clear();
        return taken;
    }

    /**
     * Keeps records again, ahead of newer ones, after their upload failed.
     */
    public static synchronized void restore(List<PageRecord> failed) {
        // For example, failed records [A, B] with [C] recorded meanwhile give [A, B, C], which
        // keeps the time order.
        records.addAll(0, failed);
    }
}
