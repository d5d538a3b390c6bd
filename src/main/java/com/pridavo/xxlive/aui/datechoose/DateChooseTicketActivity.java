/*
 * Ticket-flow twin of the hotel date screen: it shows a 60-day range calendar, pre-selects the
 * dates from the launching intent and returns the first and last selected dates with result code
 * 2. getData reads the intent before initView, which uses those dates to initialize the picker and
 * only then shows the check-in prompt. The decorator is set once, before the start day is chosen.
 * The date listener, the back arrow and the system back key share one rule: two or more selected
 * dates are sent back, and fewer simply finish the screen.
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
public class DateChooseTicketActivity extends BaseActivity {
    /**
     * Assigned in initView; the back handlers depend on it existing.
     */
    private CalendarPickerView pickerView;
    private Date startDate;
    private Date endDate;
    private Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_choose);
        context = this;
        // Must come before initView, which passes startDate and endDate to withSelectedDate.
        getData();

        initView();
    }

    @Override
    public void initFragment() {

    }

    private void initView() {
        Calendar min = Calendar.getInstance();
        // Despite the name, this is the calendar's upper bound: today plus 60 days, computed once
        // and used by both branches.
        min.add(Calendar.DAY_OF_MONTH, 60);
        pickerView =
                (CalendarPickerView) findViewById(R.id.calender_view);
        pickerView.setDecorators(Arrays
                .asList(new CalendarCellDecorator[]{new DateDecorator()}));
        // 如果当前时间小于5点 就可以订昨天的房间
        Date startDate1 = new Date();
        if (startDate1.getHours() < 5) {// 小于5点 就可以多住一天
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            // Before 5 a.m. the calendar opens on yesterday. For example, at 02:30 on the 1st the
            // first selectable day is the last day of the previous month.
            pickerView.init(calendar.getTime(), min.getTime()).inMode(CalendarPickerView.SelectionMode.RANGE).withSelectedDate(startDate).withSelectedDate(endDate);

        } else {//今住一天
            pickerView.init(new Date(), min.getTime()).inMode(CalendarPickerView.SelectionMode.RANGE).withSelectedDate(startDate).withSelectedDate(endDate);
        }

        // 日期监听
        pickerView.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {

            @Override
            public void onDateUnselected(Date date) {

            }
            @Override
            public void onDateSelected(Date date) {
                // A completed range has at least two entries; index 0 is check-in and the last
                // index is check-out.
                int length = pickerView.getSelectedDates().size();
                LogUtil.log("length" + length);
                if (length > 1) {
                    // 得到将要返回的日期
                    Date mStartDate = pickerView.getSelectedDates().get(0);
                    Date mEndDate = pickerView.getSelectedDates().get(
                            length - 1);
                    Intent intent = new Intent();
                    intent.putExtra("startDate", mStartDate);
                    intent.putExtra("endDate", mEndDate);
                    // 点击时间回传
                    setResult(2, intent);
                    DateChooseTicketActivity.this.finish();
                } else {
                    // Only one end is chosen, so getIsSameDateClick decides whether to ask for
                    // check-in again or for check-out.
                    if (pickerView.getIsSameDateClick()) {
                        ToastUtil.show(context, "请选择入住日期!");
                    }else{
                        ToastUtil.show(context, "请选择离店日期!");
                    }
                }
            }
        });
        // Shown after the picker and its listener are set up, as the screen's first prompt.
        ToastUtil.show(context, "请选择入住日期!");
        // 设置返回点击事件
        ImageView mIvDateBack =
                (ImageView) findViewById(R.id.iv_date_back);
        mIvDateBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Returns a completed range the same way the date listener does; otherwise closes
                // without a result.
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
                    DateChooseTicketActivity.this.finish();
                } else {
                    DateChooseTicketActivity.this.finish();
                }
            }
        });
    }

    // 得到传递过来的时间
    private void getData() {
        Intent intent = getIntent();
        // A missing extra gives null; a non-Date value under these keys makes the cast throw.
        startDate = (Date) intent.getSerializableExtra("startDate");
        endDate = (Date) intent.getSerializableExtra("endDate");
    }

    @Override
    public void onBackPressed() {
        // Mirrors the back arrow, so the system back key also delivers a finished range.
        int length = pickerView.getSelectedDates().size();
        if (length > 1) {
            Date mStartDate = pickerView.getSelectedDates().get(0);
            Date mEndDate = pickerView.getSelectedDates().get(length - 1);
            Intent intent = new Intent();
            intent.putExtra("startDate", mStartDate);
            intent.putExtra("endDate", mEndDate);
            setResult(2, intent);
            DateChooseTicketActivity.this.finish();
        } else {
            DateChooseTicketActivity.this.finish();
        }

    }

    @Override
    public void onHttpHandle(String action, String result) {
    }
}
