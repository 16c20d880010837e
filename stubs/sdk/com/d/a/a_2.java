// Stand-in for an outside logger that no registry serves: a(String)
// writes the message to Android's log.
package com.d.a;

import android.util.Log;

public class a_2 {
    public static void a(String message) {
        Log.d("a_2", message);
    }
}
