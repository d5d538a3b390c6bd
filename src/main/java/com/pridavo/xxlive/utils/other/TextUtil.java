/*
 * Helpers that turn numbers and numeric strings into text with one to four decimals, size a
 * ListView so it shows every row, and spot characters outside the XML character ranges. The string
 * formatters split ranges written as low~high and cut each side toward zero. The double formatter
 * keeps DecimalFormat's default rounding.
 */
package com.pridavo.xxlive.utils.other;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class TextUtil {

    /**
     * 格式化小数
     *
     * @param value       需要格式化的数据
     * @param pointLength 需要保留的小数点位数
     * @return
     */
    public static String doubleFormat(double value, int pointLength) {
        // 格式化小数
        DecimalFormat df;
        // Only 1 to 4 places are supported; any other count, including 0, returns "0" without
        // formatting. The leading # marks allow any number of integer digits with at least one, so
        // 0.5 with 2 gives "0.50". Rounding is DecimalFormat's default half-even, and the
        // separators follow the default locale.
        switch (pointLength) {
            case 1:
                df = new DecimalFormat("######0.0");
                break;
            case 2:
                df = new DecimalFormat("######0.00");
                break;
            case 3:
                df = new DecimalFormat("######0.000");
                break;
            case 4:
                df = new DecimalFormat("######0.0000");
                break;
            default:
                return "0";
        }
        return df.format(value);
    }

    /**
     * 格式化小数
     *
     * @param value       需要格式化的数据
     * @param pointLength 需要保留的小数点位数
     * @return
     */
    public static String doubleFormat(String value, int pointLength) {
        if (TextUtils.isEmpty(value)) {
            return "0";
        }
        if (value.contains("~")) {
            String[] arr = value.split("~");
            // Only an exact pair is formatted: "12.345~20" with 2 becomes "12.34~20.00", while
            // "1~2~3" or "5~" comes back unchanged.
            if (arr.length == 2) {
                value = doubleUtilFormat(arr[0], pointLength) + "~" + doubleUtilFormat(arr[1], pointLength);
            }
        } else
            value = doubleUtilFormat(value, pointLength);
        return value;
    }

    /**
     * 格式化小数
     *
     * @param value       需要格式化的数据
     * @param pointLength 需要保留的小数点位数
     * @return
     */
    public static String doubleUtilFormat(String value, int pointLength) {
        // 格式化小数
        DecimalFormat df;
        try {
            // A null or non-numeric string throws here, and the method then returns "0".
            Double v = Double.parseDouble(value);
            String d = "0";
            switch (pointLength) {
                case 1:
                    df = new DecimalFormat("######0.0");
                    // DOWN truncates toward zero: 1.999 with 2 places gives "1.99", and -1.999
                    // gives "-1.99".
                    df.setRoundingMode(RoundingMode.DOWN);
                    d = df.format(v);
                    break;
                case 2:
                    df = new DecimalFormat("######0.00");
                    df.setRoundingMode(RoundingMode.DOWN);
                    d = df.format(v);
                    break;
                case 3:
                    df = new DecimalFormat("######0.000");
                    df.setRoundingMode(RoundingMode.DOWN);
                    d = df.format(v);
                    break;
                case 4:
                    df = new DecimalFormat("######0.0000");
                    df.setRoundingMode(RoundingMode.DOWN);
                    d = df.format(v);
                    break;
            }
            // d stays "0" when pointLength is not 1 to 4.
            return d;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // Zero specs mean UNSPECIFIED, so each row reports its natural height rather than one
            // limited by the list.
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Example: three rows of 100 px and a 2 px divider give 300 + 2 × 2 = 304 px.
        params.height = totalHeight  + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

    public static boolean isEmojiCharacter(char codePoint) {
        // True for any char outside the XML 1.0 character ranges: control characters such as 0x1,
        // 0xFFFE, 0xFFFF, and each half of a surrogate pair, which is how emoji above U+FFFF
        // appear in a Java string. A char cannot exceed 0xFFFF, so the last range never matches.
        return !((codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) || (codePoint == 0xD)
                || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD))
                || ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF)));
    }
}
