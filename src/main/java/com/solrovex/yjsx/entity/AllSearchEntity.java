/*
 * Collects string type codes used to tag search results, holds one result's id, name and type, and
 * opens the all-search screen.
 */
package com.solrovex.yjsx.entity;

import android.content.Context;
import android.content.Intent;

import com.solrovex.yjsx.mvp.ui.common.search.AllSearchListActivity;

public class AllSearchEntity {
    /**
     * The codes below are plain string constants; a result is matched by comparing its type field
     * against them, so a code must be copied exactly, case included.
     */
    public static final String TYPE_RESULT = "TYPE_RESULT";

    public static final String TYPE_M100 = "M100";
    public static final String TYPE_M101 = "M101";
    public static final String TYPE_M102 = "M102";
    public static final String TYPE_M103 = "M103";
    public static final String TYPE_M104 = "M104";
    public static final String TYPE_M105 = "M105";
    public static final String TYPE_M106 = "M106";
    public static final String TYPE_B5 = "B5";

    public static final String TYPE_B7 = "B7";
    /**
     * These three fields are the only per-instance state; every other member here is a shared
     * constant.
     */
    private String id;
    private String name;
    private String type;

    public static final String P1 = "P1";
    public static final String P5 = "P5";
    public static final String P7 = "P7";

    public static final String TYPE_A1 = "A1";
    public static final String TYPE_A2 = "A2";

    public static final String D1 = "D1";

    public static final String S1 = "S1";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Starts the list screen with an intent that carries no extras and no flags, so the screen
     * opens with no preset query. The new-task flag is not set, so the context passed in should be
     * one that can start activities on its own, such as an Activity.
     */
    public static final void goToAllSearch(Context context) {
        Intent intent = new Intent(context, AllSearchListActivity.class);
        context.startActivity(intent);
    }
}
