/*
 * Static entry point that hands each request to a fresh C9HttpUtil, so the loading-dialog state is
 * never shared between calls.
 */
package com.pridavo.xxlive.net;

import android.content.Context;

import com.pridavo.xxlive.face.HttpCalllBackListener;

import java.util.ArrayList;

/**
 * 接口调用入口，参数按 C9HttpCode 中声明的参数名依次对应
 */
public class C9HttpApi {

    public static void runHttpApi(Context context,
                                  HttpCalllBackListener listener, ArrayList<String> files, boolean disposableFlag,
                                  Object otherdata, C9HttpCode c9HttpCode, String... sparams) {
        // Each call gets its own instance, so the loading dialog and background task of one
        // request are separate from every other request.
        final C9HttpUtil hu = new C9HttpUtil();
        hu.hrun(context,
                listener, files, disposableFlag, otherdata, c9HttpCode, sparams);
    }

}
