/*
 * Shows a range-mode calendar for choosing check-in and check-out dates and returns the chosen
 * range to the caller with result code 2. getData reads the dates passed in the launching intent,
 * and initView then builds the picker with them pre-selected. The selectable window runs from
 * today to 60 days ahead, or from yesterday if it is before 5 a.m. The date listener, the back
 * arrow and the system back key all send back the first and last selected dates once at least two
 * are selected.
 */
package com.pridavo.xxlive.aui.datechoose;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.utils.LogUtil;
import com.pridavo.xxlive.utils.ToastUtil;
import com.pridavo.xxlive.view.calender.CalendarCellDecorator;
import com.pridavo.xxlive.view.calender.CalendarPickerView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

/***
 * 选择日期界面
 */
public class DateChooseActivity extends BaseActivity {
    /**
     * Created in initView; onBackPressed reads it, so it is only usable after onCreate has
     * finished.
     */
    private CalendarPickerView pickerView;
    /**
     * Dates received from the caller. getSerializableExtra gives null for a missing extra, and
     * both values are passed as they are to withSelectedDate.
     */
    private Date startDate;
    private Date endDate;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_choose);
        context = this;
        // getData has to come first, because initView reads startDate and endDate when it
        // initializes the picker.
        getData();
        initView();
        ToastUtil.show(context, "请选择入住日期!");
    }

    @Override
    public void initFragment() {

    }

    private void initView() {
        // Despite its name, this becomes the upper bound of the calendar: 60 days after now.
        Calendar min = Calendar.getInstance();

        Date startDate1 = new Date();
        // getHours is the local hour. At 03:00 on the 10th the range starts on the 9th and ends 60
        // days after the 10th. At 05:00 it starts on the 10th.
        if (startDate1.getHours() < 5) {// 小于5点 就可以多住一天

            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            min.add(Calendar.DAY_OF_MONTH, 60);
            pickerView =
                    (CalendarPickerView) findViewById(R.id.calender_view);
            pickerView.setDecorators(Arrays
                    .asList(new CalendarCellDecorator[]{new DateDecorator()}));
            pickerView.init(calendar.getTime(), min.getTime()).inMode(CalendarPickerView.SelectionMode.RANGE).withSelectedDate(startDate).withSelectedDate(endDate);

        } else {
            min.add(Calendar.DAY_OF_MONTH, 60);
            pickerView =
                    (CalendarPickerView) findViewById(R.id.calender_view);
            pickerView.setDecorators(Arrays
                    .asList(new CalendarCellDecorator[]{new DateDecorator()}));
            pickerView.init(new Date(), min.getTime()).inMode(CalendarPickerView.SelectionMode.RANGE).withSelectedDate(startDate).withSelectedDate(endDate);

        }


        // 日期listener
        pickerView.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {

            @Override
            public void onDateUnselected(Date date) {

            }

            @Override
            public void onDateSelected(Date date) {
                // Two or more selected dates mean both ends are chosen. The first entry becomes
                // check-in and the last becomes check-out.
                int length = pickerView.getSelectedDates().size();
                LogUtil.log("length" + length);
                if (length > 1) {
                    Date mStartDate = pickerView.getSelectedDates().get(0);
                    Date mEndDate = pickerView.getSelectedDates().get(
                            length - 1);
                    Intent intent = new Intent();
                    intent.putExtra("startDate", mStartDate);
                    intent.putExtra("endDate", mEndDate);
                    // 点击时间回传
                    setResult(2, intent);
                    DateChooseActivity.this.finish();
                } else {
                    // With only one date selected, the prompt depends on getIsSameDateClick: true
                    // asks for check-in again and false asks for check-out.
                    if (pickerView.getIsSameDateClick()) {
                        ToastUtil.show(context, "请选择入住日期!");
                    }else{
                        ToastUtil.show(context, "请选择离店日期!");
                    }
                }
            }
        });


        ImageView mIvDateBack =
                (ImageView) findViewById(R.id.iv_date_back);
        mIvDateBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Uses the same hand-back as the date listener. A finished range is returned;
                // otherwise the screen closes without calling setResult.
                int length = pickerView.getSelectedDates().size();
                if (length > 1) {
                    Date mStartDate = pickerView.getSelectedDates().get(0);
                    Date mEndDate = pickerView.getSelectedDates().get(
                            length - 1);
                    Intent intent = new Intent();
                    intent.putExtra("startDate", mStartDate);
                    intent.putExtra("endDate", mEndDate);
                    // 点击时间回传
                    setResult(2, intent);
                    DateChooseActivity.this.finish();
                } else {
                    DateChooseActivity.this.finish();
                }
            }
        });
    }

    // 得到传过来的时间
    private void getData() {
        Intent intent = getIntent();
        // The extras must hold java.util.Date values under these keys; any other Serializable type
        // makes the cast throw ClassCastException.
        startDate = (Date) intent.getSerializableExtra("startDate");
        endDate = (Date) intent.getSerializableExtra("endDate");
    }

    @Override
    public void onBackPressed() {
        // System back follows the same rule as the back arrow, so leaving with a finished range
        // still delivers it to the caller.
        int length = pickerView.getSelectedDates().size();
        if (length > 1) {
            Date mStartDate = pickerView.getSelectedDates().get(0);
            Date mEndDate = pickerView.getSelectedDates().get(length - 1);
            Intent intent = new Intent();
            intent.putExtra("startDate", mStartDate);
            intent.putExtra("endDate", mEndDate);
            setResult(2, intent);
            DateChooseActivity.this.finish();
        } else {
            DateChooseActivity.this.finish();
        }

    }

    @Override
    public void onHttpHandle(String action, String result) {
    }
}
