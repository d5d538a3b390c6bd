/*
 * Static helpers with no shared state. They round prices to one decimal as text or as an int of
 * tenths, save a bitmap as a PNG under Constants.BASE_PATH and build timestamp strings for names.
 * They also size banner containers from the screen width and a fixed ratio, format numbers to at
 * most two decimals and copy a view's drawing cache into a bitmap.
 */
package com.pridavo.xxlive.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cqjoin.jqapi.comm.CommonUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ComUtil {
    public static String switchTwo(double price){
        String pattern = "0.0"; // 保留一位小数
        DecimalFormat formate = new DecimalFormat(pattern);
        // BigDecimal.valueOf uses the shortest decimal form of the double, so 0.15 rounds to 0.2.
        // NaN or infinity throws NumberFormatException.
        BigDecimal failedBigDecimal = BigDecimal.valueOf(price);
        failedBigDecimal = failedBigDecimal.setScale(1,
                BigDecimal.ROUND_HALF_UP);// 四舍五入
        // Half-up rounding happens in BigDecimal first, and the "0.0" pattern then always prints
        // one decimal. For example, 2.45 gives 2.5 and 3 gives 3.0.
        return ""+formate.format(failedBigDecimal.doubleValue());
    }
    public static int switchTwoInt(double price){
        String pattern = "0.0"; // 保留一位小数
        DecimalFormat formate = new DecimalFormat(pattern);
        // valueOf sits outside the try, so a NaN or infinite price throws
        // NumberFormatException instead of returning 0.
        BigDecimal failedBigDecimal = BigDecimal.valueOf(price);
        int two=0;
        try {
             // Rounds to one decimal and scales by 10 into tenths; for example, 1.46 rounds to 1.5
             // and returns 15.
             two=(int)(failedBigDecimal.setScale(1,
                    BigDecimal.ROUND_HALF_UP).doubleValue()*10);// 四舍五入

        }catch (Exception e){
            e.printStackTrace();
        }

        return two;
    }
    /**
     * 存储bitmap文件到sd卡上
     *
     * @param fileName
     * @param mBitmap
     */
    public static File saveMyBitmap(String fileName, Bitmap mBitmap) {

        
        // Returns null when CommonUtil.getSDState reports false, before any directory or file is
        // created.
        if (!CommonUtil.getSDState()) {
            return null;
        }
    	 /*存储文件夹是否存在*/
        File localfile = new File(Constants.BASE_PATH);
        if (!localfile.exists()) {
            // mkdir creates only the last path element, so SD_PATH must already exist.
            localfile.mkdir();
        }
        // The path is BASE_PATH + fileName + ".png"; FileOutputStream truncates an existing file
        // with that name.
        File f = new File(Constants.BASE_PATH+
                fileName+".png");
        BufferedOutputStream bos = null;
        try {
            f.createNewFile();
            FileOutputStream fOut = new FileOutputStream(f);
            bos = new BufferedOutputStream(fOut);
            // Written as PNG, matching the file extension.
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);

            bos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            return null;
        } finally {
            try {
                if (bos != null) {
                    bos.close();
                }

            } catch (Exception e) {
            }
            if (mBitmap != null) {
                mBitmap.isRecycled();
            }
        }
        // Returns null when creating or writing the file throws.
        return f;
    }

    
    
    /**
     * 显示时间标签
     */
    public static String getTimeName() {
        Date dt = new Date();
        // A single S prints milliseconds unpadded, so 7 ms ends in 7 and 123 ms ends in 123, and
        // the name length varies.
        java.text.SimpleDateFormat matter1 = new java.text.SimpleDateFormat("yyyyMMddHHmmssS");
        return matter1.format(dt);
    }
    
    public static String getLongTimeName() {
        Date dt = new Date();
        // SSSS pads milliseconds to four digits, so 7 ms ends in 0007 and every name is 18
        // characters long.
        java.text.SimpleDateFormat matter1 = new java.text.SimpleDateFormat("yyyyMMddHHmmssSSSS");
        return matter1.format(dt);
    }
    /**
     * 首页的轮播图片的高度 宽高比805：257
     * @param mActivity
     */
    public static void setSHR(Activity mActivity, ViewPager mViewPager, RelativeLayout monlayout) {
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Height is the width × 257 / 805 in integer math; for example, a screen 1080 px wide
        // gives 344 px. LinearLayout params assume monlayout sits in a LinearLayout.
        int hegith = dm.widthPixels * 257 / 805;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, hegith);
        monlayout.setLayoutParams(layoutParams);
    }

    /**
     * 商品列表顶部的轮播图片的高度 宽高比1125：1050
     * @param mActivity
     */
    public static void setSHR_Goods(Activity mActivity, FrameLayout mFra) {
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // For example, a screen 1080 px wide gives 1080 × 1050 / 1125 = 1008 px of height.
        int hegith = dm.widthPixels * 1050 / 1125;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, hegith);
        mFra.setLayoutParams(layoutParams);
    }

    /**
     * 轮播图片的高度 宽高比1125：1050
     * @param mActivity
     */
    public static void setSHC(Activity mActivity, ViewPager mViewPager, RelativeLayout monlayout) {
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int hegith = dm.widthPixels * 1050 / 1125;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, hegith);
        monlayout.setLayoutParams(layoutParams);
    }

    /**
     * 数据最多保留两位小数
     * @param d
     * @return
     */
    public static String zh(double d){
        // Drops trailing zeros, so 2.50 prints as 2.5 and 3.0 as 3; rounding uses DecimalFormat's
        // default HALF_EVEN mode.
        DecimalFormat ddf = new DecimalFormat("#.##");
        return ddf.format(d);

    }
    /**
     * 将一个View截屏
     * @param scrollView
     * @return
     */
    public static Bitmap getView(View scrollView) {
        Bitmap bitmap = null;

        // The drawing cache is enabled only long enough for createBitmap to copy it, and is
        // disabled again right after.
        scrollView.setDrawingCacheEnabled(true);

        bitmap = Bitmap.createBitmap(scrollView.getDrawingCache());

        scrollView.setDrawingCacheEnabled(false);

        if (bitmap != null) {
            return bitmap;
        } else {
            return null;
        }

    }
}
