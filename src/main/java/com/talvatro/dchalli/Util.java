/*
 * Static helpers that map blood groups between the UI labels in R.array.blood_group and the stored
 * codes in R.array.blood_group_server. They also join strings with commas, look up month names and
 * check the storage-write permission. The two blood-group arrays are matched by index, so they
 * must keep the same order and length.
 */
package com.talvatro.dchalli;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;

public class Util {

    /**
     * index is a spinner position; an index outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String getBloodGroupToServer(Context context, int index) {
        String[] bloodGroup = context.getResources().getStringArray(R.array.blood_group_server);
        return bloodGroup[index];
    }

    public static String getBloodGroupToUI(Context context, int index) {
        String[] bloodGroup = context.getResources().getStringArray(R.array.blood_group);
        return bloodGroup[index];
    }

    /**
     * Finds the server code's index, ignoring case, and returns the UI label at that index; a
     * match at index 3, for example, returns blood_group[3]. No match returns null.
     */
    public static String getBloodGroupToUI(Context context, String bloodGroupServer) {
        String[] bloodGroup = context.getResources().getStringArray(R.array.blood_group_server);
        int i = 0;
        for (String item : bloodGroup) {
            if(bloodGroupServer.equalsIgnoreCase(item)){
                return getBloodGroupToUI(context, i);
            }
            i++;
        }
        return null;
    }
    /**
     * A null or empty list gives an empty string; for example, ["A", "B"] gives "A,B".
     */
    public static String getSponsors(ArrayList<String> list) {
        String sponsors = "";
        if (list != null) {
            for (String item : list) {
                // Every item after the first gets its comma, repeated names included.
                if (!sponsors.isEmpty()) {
                    sponsors += "," + item;
                } else {
                    sponsors += item;
                }
            }
        }
        return sponsors;
    }

    public static String getMonth(Context context, int index){
        String[] months = context.getResources().getStringArray(R.array.months);
        return months[index];
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it requests it with
     * request code 1 and returns false, and the outcome arrives later in the activity's
     * permission-result callback.
     */
    public static Boolean verifyPermissions(Activity context) {
        if (ActivityCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    context,
                    new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
            return false;
        }
        return true;
    }
}
