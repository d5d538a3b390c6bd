/*
 * Shows a dialog carrying a title and body from the intent, and on confirm opens the hotel detail
 * screen for the hotel id passed in, searching a one-night stay. onCreate calls the private
 * findViewById, which reads the extras, fixes check-in as now and check-out as one day later, and
 * builds and shows the dialog; initView does nothing. The close button sets RESULT_OK and
 * finishes. The confirm button builds a SearchData with the formatted dates and the user's
 * location when known, starts HotelDetailActivity and finishes.
 */
package com.pridavo.xxlive.aui.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.detaillist.HotelDetailActivity;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.base.BaseApp;
import com.pridavo.xxlive.bean.SearchData;
import com.pridavo.xxlive.bean.newUser.NewUser;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TJHotleActivity extends BaseActivity implements View.OnClickListener {
    private TextView titlex_tj;
    private TextView title_conet;
    private TextView qr_btn;
    private ImageView tj_colse;
    private Dialog dialog = null;
    private final int MYNEWS = 10102;
    private String titleString;
    private String conterString;
    private String checkInData;
    private String checkOutData;
    private String hotleid;
    private Date endDate;
    /**
     * Both dates are fixed when the screen is created, not when the confirm button is pressed.
     */
    private Date startDate;
    /**
     * Created on first use in getDateYear and then reused for both dates.
     */
    private SimpleDateFormat dateCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updatever);
        findViewById();
        initView();
    }

    /**
     * Takes no argument, so it is an overload next to Activity.findViewById(int) rather than a
     * replacement; it is the only place the dialog and its views are built.
     */
    private void findViewById() {
        hotleid = getIntent().getStringExtra("hotleid");
        titleString = getIntent().getStringExtra("titleString");
        conterString = getIntent().getStringExtra("conterString");
        startDate = new Date();
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls the month and year when needed, so the last day of a month gives the
        // first day of the next.
        calendar.add(Calendar.DATE, 1);
        endDate = calendar.getTime();
        dialog = new Dialog(this, R.style.mydialog);
        dialog.setContentView(R.layout.dialog_hotle_tj);
        // With back and outside touches disabled, the dialog can only be left through its two
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        titlex_tj = (TextView) dialog.findViewById(R.id.titlex_tj);
        title_conet = (TextView) dialog.findViewById(R.id.title_conet);
        qr_btn = (TextView) dialog.findViewById(R.id.qr_btn);
        tj_colse = (ImageView) dialog.findViewById(R.id.tj_colse);
        // A missing extra leaves the layout's own text in place.
        if (titleString != null) {
            titlex_tj.setText(titleString);
        }
        if (conterString != null) {
            title_conet.setText(conterString);
        }

        qr_btn.setOnClickListener(this);
        tj_colse.setOnClickListener(this);
        dialog.show();
    }

    protected void initView() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tj_colse:

                // RESULT_OK is returned even though the user dismissed the dialog without choosing
                // the hotel.
                setResult(Activity.RESULT_OK);
                dialog.dismiss();

                finish();

                break;
            case R.id.qr_btn:

                NewUser newUser = BaseApp.getNewUser();

                Bundle bundle = new Bundle();
                bundle.putString("hotleid", hotleid);

                bundle.putString("where", "1");

                Intent intent = new Intent(this, HotelDetailActivity.class);
                intent.putExtras(bundle);

                SearchData searchData = new SearchData();

                // Both dates become yyyy-MM-dd strings, and check-out is always the calendar day
                // after check-in.
                checkInData = getDateYear(startDate);
                checkOutData = getDateYear(endDate);

                // Location is copied only for a logged-in user with an id; otherwise latitude and
                // longitude keep SearchData's defaults.
                if (newUser != null && newUser.getId() != null) {
                    searchData.latitude = newUser.getLatitude();
                    searchData.longitude = newUser.getLongitude();
                }
                searchData.checkin_date = checkInData;
                searchData.checkout_date = checkOutData;

                searchData.price = 10000;

                // A custom object in an Intent extra has to be Serializable or Parcelable for this
                // call to compile.
                intent.putExtra("SEARTCHDATA", searchData);

                startActivity(intent);
                // The dialog is dismissed before finish so its window is not left attached to a
                // finished activity.
                dialog.dismiss();

                finish();

                break;

            default:
                break;

        }
    }

    public String getDateYear(Date nowDate) {
        if (dateCheck == null) {
            // Locale.US keeps the digits ASCII whatever the device locale, so the date strings
            // stay in one fixed form.
            dateCheck = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        }

        return dateCheck.format(nowDate);

    }


    @Override
    public void onHttpHandle(String action, String result) {
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initFragment() {

    }

}
