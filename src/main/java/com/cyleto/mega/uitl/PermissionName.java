package com.cyleto.mega.uitl;

import android.content.Context;

import com.yanzhenjie.permission.Permission;

import java.util.List;

/**
 * Readable names of Android permissions, for the "please allow" dialog.
 */
public class PermissionName {

    /**
     * One name per permission group in the list (the permission library's own texts).
     */
    public static List<String> transformText(Context context, List<String> permissions) {
        return Permission.transformText(context, permissions);
    }
}
