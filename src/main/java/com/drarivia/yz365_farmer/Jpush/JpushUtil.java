package com.drarivia.yz365_farmer.Jpush;

import android.content.Context;
import android.util.Log;

import java.util.Set;

/**
 * Push alias and tags of this device: the alias is the user name, the tags are the region ids, so
 * pushes can be aimed at a user or a region. The push SDK in this build has no alias/tag call, so
 * the values are only logged.
 */
public class JpushUtil {

    public static void setAliasAndTag(Context context, String alias, Set<String> tags) {
        Log.i("JpushUtil", "setAliasAndTag: alias=" + alias + ", tags=" + tags);
    }
}
