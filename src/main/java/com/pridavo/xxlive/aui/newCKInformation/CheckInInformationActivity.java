/*
 * Collects guest details for a hotel order request and submits it. onCreate reads a
 * CreateOrderGrap and a hotel list from the launching intent and binds the views. It fills a
 * read-only summary of dates, nights, rooms, star level, bed type and a total of grab price times
 * nights, and prefills name and phone from the signed-in account. Guests type a phone and a
 * verification code; submit either creates the order directly or first logs in with that code and
 * creates the order from the LOGIN callback. Network results arrive in callback, and a created
 * order opens DetailListActivity, whose OK result finishes this screen. A worker thread and
 * handlerMis share mybl, mis and misGeneration to run the code button's countdown.
 */
package com.pridavo.xxlive.aui.newCKInformation;

import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.pridavo.xxlive.R;
import com.pridavo.xxlive.aui.detaillist.DetailListActivity;
import com.pridavo.xxlive.aui.welcome.SharePreHelper;
import com.pridavo.xxlive.base.BaseActivity;
import com.pridavo.xxlive.base.BaseApp;
import com.pridavo.xxlive.bean.Contacts;
import com.pridavo.xxlive.bean.JsonBean;
import com.pridavo.xxlive.bean.OrderData;
import com.pridavo.xxlive.bean.hotel.Hotel;
import com.pridavo.xxlive.bean.newCKInformation.CreateOrderGrap;
import com.pridavo.xxlive.bean.newCKInformation.Order;
import com.pridavo.xxlive.bean.newUser.NewUser;
import com.pridavo.xxlive.dao.SettingDao;
import com.pridavo.xxlive.dialog.ToolUtil;
import com.pridavo.xxlive.face.HttpCalllBackListener;
import com.pridavo.xxlive.net.C9HttpApi;
import com.pridavo.xxlive.net.C9HttpCode;
import com.pridavo.xxlive.rxBus.RxBus;
import com.pridavo.xxlive.rxBus.StudentEvent;
import com.pridavo.xxlive.utils.AskPermissionUtils;
import com.pridavo.xxlive.utils.Constants;
import com.pridavo.xxlive.utils.StringUtil;
import com.pridavo.xxlive.utils.other.TextUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Passes itself to C9HttpApi as both context and HttpCalllBackListener, so every request made here
 * reports back through callback; clicks on the four wired views all route to onClick.
 */
public class CheckInInformationActivity extends BaseActivity implements HttpCalllBackListener, View.OnClickListener {
    private TextView submit, manypeople, priance, checkin_time, checkout_time, room_num, room_xj, room_fx, check_code,check_day;
    private EditText ed_username, ed_iphone, ed_code;
    private LinearLayout ll_andvance_nologin, ll_tongxunlu;
    private ArrayList<Hotel> HotelList = new ArrayList<>();
    /**
     * Replaced by the "OrderBean" intent extra in getData; it supplies the order fields sent by
     * OrderCreate and is handed on to DetailListActivity.
     */
    private CreateOrderGrap orderBean = new CreateOrderGrap();
    /**
     * Created lazily in OrderCreate; when its distance is set it replaces the default "1".
     */
    private OrderData orderData;
    private Subscription rxSbscription;
    /**
     * Stays empty until a StudentEvent with id "001" arrives over RxBus; it is sent as the last
     * CREATEORDERGRAP argument.
     */
    private String manyPeople = "";
    /**
     * Written on the main thread and read by the countdown thread on every loop; volatile so the
     * worker sees the handler clearing it.
     */
    private volatile Boolean mybl = true;
    /**
     * Bumped on each code request before a new thread starts; each thread and its messages carry
     * the value current at its start, so older threads stop and their queued ticks are dropped.
     */
    private volatile int misGeneration;
    /**
     * Seconds shown on the code button; changed only on the main thread, inside handlerMis.
     */
    private int mis = 59;
    /**
     * Drives the code-button countdown on the main thread. Each what=1 message from the current
     * countdown lowers mis by one while mybl is set; other ticks are ignored.
     * When it reaches 1, mybl is cleared, which ends the ticking thread, and the button is
     * re-enabled with mis reset to 59. Starting from 59, that takes 58 ticks of about one second
     * each.
     */
    private Handler handlerMis = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (!mybl || msg.arg1 != misGeneration) {
                        break;
                    }
                    mis--;
                    if (mis == 1) {
                        mybl = false;
                        check_code.setEnabled(true);
                        check_code.setAlpha(1.0f);
                        mis = 59;
                        check_code.setText("发送验证码");
                    } else {
                        if (mybl == true) {
                            check_code.setText("发送验证码" + mis);
                        } else {
                            check_code.setText("发送验证码");
                        }
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Request code for DetailListActivity after a successful order; its RESULT_OK makes
     * onActivityResult finish this activity.
     */
    private final int CHECKINFO = 10112;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkin_information);
        // getData must run first because it binds every view that intview and showView
        // dereference; swapping the calls would throw NullPointerException at the first
        // setOnClickListener.
        getData();
        intview();
    }

    private void getData() {
        // Both extras are cast unchecked, and a missing extra yields null instead of keeping the
        // field initializers.
        orderBean = (CreateOrderGrap) getIntent().getSerializableExtra("OrderBean");
        HotelList = (ArrayList<Hotel>) getIntent().getSerializableExtra("hotels");
        checkin_time = findViewById(R.id.checkin_time);
        checkout_time = findViewById(R.id.checkout_time);
        room_fx = findViewById(R.id.room_fx);
        room_num = findViewById(R.id.room_num);
        check_code = findViewById(R.id.check_code);
        priance = findViewById(R.id.priance);
        submit = findViewById(R.id.submit);
        check_day = findViewById(R.id.check_day);

        manypeople = findViewById(R.id.manypeople);
        room_xj = findViewById(R.id.room_xj);
        ll_tongxunlu = findViewById(R.id.ll_tongxunlu);
        ll_andvance_nologin = findViewById(R.id.ll_andvance_nologin);
        ed_username = findViewById(R.id.ed_username);
        ed_iphone = findViewById(R.id.ed_iphone);
        ed_code = findViewById(R.id.ed_code);

    }

    private void intview() {
        initTitle("信息录入");
        ll_tongxunlu.setOnClickListener(this);
        submit.setOnClickListener(this);
        check_code.setOnClickListener(this);
        manypeople.setOnClickListener(this);
        // Held in a field only so onDestroy can release it; the action runs for every StudentEvent
        // posted while this activity lives.
        rxSbscription = RxBus.getInstance().toObserverable(StudentEvent.class)
                .subscribe(new Action1<StudentEvent>() {
                    @Override
                    public void call(StudentEvent studentEvent) {
                        if (studentEvent.getId() != null) {
                            // Only id "001" updates manyPeople, and a later event overwrites an
                            // earlier one; a null id is filtered out before equals is called.
                            if (studentEvent.getId().equals("001")) manyPeople = studentEvent.getName();
                        }
                    }
                });
        // Runs after getData, so orderBean and every view are already set.
        showView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!rxSbscription.isUnsubscribed()) { //注册与解绑要成对出现，否则会有内存溢出
            rxSbscription.unsubscribe();
        }

    }

    private void showView() {
        // 如果已经登陆，加载请求用户信息
        if (SettingDao.getInstance().isLogin()) {
            ll_andvance_nologin.setVisibility(View.GONE);
            NewUser item = BaseApp.getNewUser();
            if (item != null) {
                if (item.getUserName() != null) {
                    ed_username.setText(item.getUserName());
                }
            }
            if (item != null) {
                if (item.getMobile() != null) {
                    ed_iphone.setText(item.getMobile());
                }
            }
        } else {
            ll_andvance_nologin.setVisibility(View.VISIBLE);
        }
        if (orderBean != null) {
            if (orderBean.getStartDate() != null) {
                checkin_time.setText(orderBean.getStartDate());
            }
            // This local shadows the countdown field and is the night multiplier: it stays 1
            // unless nightAmount parses above 1, so "0" or a negative count is still priced as one
            // night.
            int mis = 1;
            if (orderBean.getNightAmount() != null) {
                if (Integer.parseInt(orderBean.getNightAmount()) > 1) {
                    mis = Integer.parseInt(orderBean.getNightAmount());
                }

            }
            // The total is grabPrice × nights in int arithmetic, for example "200" and "3" give
            // 600 before TextUtil.doubleFormat with 2. Integer.parseInt needs whole-number
            // strings, so a value like "199.5" throws NumberFormatException.
            if (orderBean.getGrabPrice() != null &&
                    !"".equals(orderBean.getGrabPrice())) {
                int nC = Integer.parseInt(orderBean.getGrabPrice());
                String pric = TextUtil.doubleFormat(nC * mis, 2);
                priance.setText(StringUtil.StringRedAll(pric));

            }
            if (orderBean.getEndDate() != null) {
                checkout_time.setText(orderBean.getEndDate());
            }
            if (orderBean.getRoomNum() != null) {
                room_num.setText(orderBean.getRoomNum());
            }
            if (orderBean.getNightAmount() != null) {
                check_day.setText(orderBean.getNightAmount() + "晚");
            }

            if (orderBean.getStarLevel() != null) {
                // Codes without a case, such as "1", leave room_xj with its layout text.
                switch (orderBean.getStarLevel()) {
                    case "0":
                        room_xj.setText("民宿");
                        break;
                    case "2":
                        room_xj.setText("二星");
                        break;
                    case "3":
                        room_xj.setText("三星");
                        break;
                    case "4":
                        room_xj.setText("四星");
                        break;
                    case "5":
                        room_xj.setText("五星");
                        break;
                    default:
                        break;
                }
            }
            // A null or empty bed type shows 全部, codes "1" to "11" map to names, and any other
            // value leaves room_fx unchanged.
            if (orderBean.getBedType() != null && !"".equals(orderBean.getBedType())) {
                switch (orderBean.getBedType()) {
                    case "1":
                        room_fx.setText("大床");
                        break;
                    case "2":
                        room_fx.setText("双床");
                        break;
                    case "3":
                        room_fx.setText("三床");
                        break;
                    case "4":
                        room_fx.setText("单床");
                        break;
                    case "5":
                        room_fx.setText("大/双床");
                        break;
                    case "6":
                        room_fx.setText("上下铺");
                        break;
                    case "7":
                        room_fx.setText("一双一单");
                        break;
                    case "8":
                        room_fx.setText("圆床");
                        break;
                    case "9":
                        room_fx.setText("水床");
                        break;
                    case "10":
                        room_fx.setText("榻榻床");
                        break;
                    case "11":
                        room_fx.setText("其他");
                        break;
                    default:
                        break;
                }

            } else {
                room_fx.setText("全部");
            }
        }
    }

    /**
     * 权限管理类
     *
     * @param force 为 true 时不再检查已保存的开关，直接申请
     */
    public void iniper(boolean force) {
        // The stored flag defaults to true, so the flow proceeds unless false was saved under
        // "JJQX" plus the permission name; force skips this check, and the shown caller passes
        // false.
        if (force || SharePreHelper.getInstance().getBoolean("JJQX" + android.Manifest.permission.READ_CONTACTS, true)) {
            // Without the permission, an explanation dialog appears first and only 授权 continues to
            // handlePermission, while 取消 just dismisses it; with the permission granted the picker
            // opens at once.
            if (!AskPermissionUtils.hasPermissions(this, android.Manifest.permission.READ_CONTACTS)) {
                AlertDialog ai = new AlertDialog.Builder(this)
                        .setTitle("权限申请")
                        .setMessage("为了您能便捷地使用我行我宿，需要您同意我行我宿获取您的通信录权限,用于快速输入联系信息。")
                        .setPositiveButton("授权", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                handlePermission();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).create();
                ai.show();
            } else {
                handlePermission();
            }
        }

    }

    /**
     * 处理权限申请
     */
    public void handlePermission() {
        // afterGettingPermission launches the contact picker, and its result returns to
        // onActivityResult under request code 10010.
        AskPermissionUtils.askPermission(this, new AskPermissionUtils.PermissionAskCallback() {
            @Override
            public void afterGettingPermission() {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.PICK");
                intent.setData(Uri.parse("content://com.android.contacts/contacts"));
                startActivityForResult(intent, 10010);

            }
        }, android.Manifest.permission.READ_CONTACTS);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) { //获取输入的验证码
            case R.id.check_code:
                // Spaces are stripped before the 11-character check, so "138 0000 0000" passes.
                String phone = ed_iphone.getText().toString().trim().replaceAll(" ", "");
                if (phone.length() != 11) {
                    ToolUtil.showToast(CheckInInformationActivity.this,
                            "请输入正确手机号码", false);
                    return;
                }
                // A logged-in user's code goes to the account mobile; the typed number then only
                // has to pass the length check.
                if (SettingDao.getInstance().isLogin()) {
                    phone = BaseApp.getNewUser().getMobile();
                }
                // mybl is re-armed and misGeneration bumped before the thread starts, so the new
                // thread captures the new generation and any older thread exits at its next check.
                mybl = true;
                check_code.setEnabled(false);
                check_code.setAlpha(0.5f);
                misGeneration++;
                new Thread(new MyThreadAnimS()).start();
                // SENDORDERCODE has no branch of its own in callback; its reply only produces the
                // shared toast.
                C9HttpApi.runHttpApi(CheckInInformationActivity.this,
                        CheckInInformationActivity.this,
                        null, true,
                        null, C9HttpCode.SENDORDERCODE, phone);
                break;
            case R.id.ll_tongxunlu: //获取联系人
                iniper(false);
                break;
            case R.id.manypeople: //多入住人
                Intent intent = new Intent(CheckInInformationActivity.this,
                        CheckInPeopleActivity.class);
                // onActivityResult has no case for 101; manyPeople changes only through the
                // StudentEvent subscription set up in intview.
                startActivityForResult(intent, 101);
                break;
            case R.id.submit://创建订单
                // A guest is logged in with the typed phone and code first, and the order is then
                // created from the LOGIN branch of callback.
                if (SettingDao.getInstance().isLogin()) {
                    OrderCreate();
                } else {
                    GoLogin();
                }
                break;
        }
    }

    private void GoLogin() {
        String pushId = JPushInterface.getRegistrationID(BaseApp.getApplication());
        pushId = pushId.isEmpty() ? "" : pushId;
        String phone = ed_iphone.getText().toString().trim().replaceAll(" ", "");
        String code = ed_code.getText().toString().trim();
        // Arguments are positional for C9HttpCode.LOGIN: phone, JPush registration id, an empty
        // string, "3" and the typed code.
        C9HttpApi.runHttpApi(CheckInInformationActivity.this,
                CheckInInformationActivity.this,
                null, true,
                null, C9HttpCode.LOGIN, phone, pushId,
                "", "3", code);
    }

    private void OrderCreate() {
        //获取登录用户信息和请求返回数据用户信息 和 创建订单地理位置信息
        String useUenName, usePhone;
        String code, is_login;//是否登录 0：未登录 1：登陆
        String sendCode = "";//仅未登录时提交验证码
        code = ed_code.getText().toString().trim();//验证码
        code = code.replaceAll(" ", "");
        String user_name = ed_username.getText().toString().trim();//入住人姓名
        user_name = user_name.replaceAll(" ", "");
        String checkin_mobile = ed_iphone.getText().toString().trim();//入住人手机
        checkin_mobile = checkin_mobile.replaceAll(" ", "");
        String distance;
        // Logged in: the account name and mobile fill the user fields and sendCode stays empty.
        // Guest: the typed name, mobile and code are used. Either way the typed name and mobile
        // are sent as the check-in person.
        if (SettingDao.getInstance().isLogin()) {
            is_login = "1";
            NewUser item = BaseApp.getNewUser();
            useUenName = item.getUserName();
            usePhone = item.getMobile();
        } else {
            is_login = "0";
            useUenName = user_name;
            sendCode = code;
            usePhone = checkin_mobile;
        }
        // Created if absent so the distance read below never dereferences null; distance falls
        // back to "1" when none is held.
        if (orderData == null) {
            orderData = new OrderData();
        }
        if (orderData.distance != null) {
            distance = orderData.distance;
        } else {
            distance = "1";
        }

        // Checks the typed check-in name, whether or not logged in.
        if (user_name.length() < 1) {
            ToolUtil.showToast(CheckInInformationActivity.this, "请输入入住人姓名", false);
            return;
        }
        // At least 7 characters are required after spaces are removed, looser than the 11 needed
        // to request a code. Validation happens only here, so for a guest it runs after the LOGIN
        // request has succeeded.
        if (checkin_mobile.length() < 7) {
            ToolUtil.showToast(CheckInInformationActivity.this, "请输入联系电话", false);
            return;
        }
        // Arguments are positional and several repeat (dates, coordinates, grab price), so their
        // order must match what C9HttpApi reads for CREATEORDERGRAP.
        C9HttpApi.runHttpApi(CheckInInformationActivity.this,
                CheckInInformationActivity.this,
                null, true,
                null, C9HttpCode.CREATEORDERGRAP,
                orderBean.getStarLevel(), orderBean.getLongitude(), orderBean.getLatitude(),
                orderBean.getGrabPrice(), orderBean.getStartDate(), orderBean.getEndDate(),
                orderBean.getBedType(), orderBean.getStartDate(), orderBean.getEndDate(),
                orderBean.getNightAmount(), orderBean.getUserCity(), orderBean.getUserProvince(),
                orderBean.getUserDistrict(), orderBean.getLongitude(), orderBean.getLatitude(),
                distance, orderBean.getGrabPrice(), orderBean.getRoomNum(),
                user_name, checkin_mobile, useUenName, sendCode, is_login, usePhone,
                "1", manyPeople);
    }

    @Override
    public void onHttpHandle(String action, String jsonstring) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and child screens return other result codes and are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10010:
                    List<Contacts> contacts = getPhoneContacts(data.getData());
                    // Fills name and phone only when exactly one usable entry came back. Zero
                    // entries, several entries, or a null list leave the fields untouched; for
                    // example, a contact with a mobile and a home number gives two entries and
                    // fills nothing.
                    if (contacts != null && contacts.size() == 1) {
                        ed_username.setText(contacts.get(0).Name);
                        ed_iphone.setText(contacts.get(0).PhomeNember);
                    } else if (contacts != null) {
                        contacts.size();
                    }
                    break;
                case CHECKINFO:
                    // DetailListActivity returned OK, so this screen closes instead of being shown
                    // again.
                    finish();
                    break;
            }
        }
    }

    @Override
    public void initFragment() {

    }

    @Override
    public void callback(JsonBean jsonBean, Object responseBean, C9HttpCode code, Object extra) {

        // LOGIN and SENDORDERCODE break out to the shared toast after the switch, while
        // CREATEORDERGRAP and every other code return early.
        switch (code) {
            case LOGIN: //登录  登录成功 登录信息保存在本地
                // On "00" the returned user is stored and OrderCreate runs, reading the login
                // state again to choose is_login.
                if ("00".equals(jsonBean.getErrorcode())) {
                    if (responseBean != null) {
                        BaseApp.setNewUser(CheckInInformationActivity.this, (NewUser) responseBean, 1);
                        OrderCreate();
                    }
                } else {
                    ToolUtil.showToast(CheckInInformationActivity.this, jsonBean.getMsg(), false);
                }
                break;
            case SENDORDERCODE: //发送验证码
                break;
            case CREATEORDERGRAP: //创建订单
                if ("00".equals(jsonBean.getErrorcode())) {//创建订单成功
                    //跳转到账单详情页面
                    if (responseBean != null) {
                        Order order = (Order) responseBean;
                        // DetailListActivity gets the order id, user id, check-in contact, type 2
                        // and the original orderBean; Constants.NEWCHECK gets the same
                        // "newcheckin" marker as the where extra.
                        Bundle bundle = new Bundle(); //传递基础参数 携带被支付订单的id
                        bundle.putString("order", order.getId() + "");
                        bundle.putString("user_id", order.getUserId() + "");
                        bundle.putInt("type", 2);
                        bundle.putString("user_phone", order.getCheckinPersonPhone());
                        bundle.putString("user_name", order.getCheckinPerson());
                        bundle.putString("where", "newcheckin");
                        bundle.putSerializable("orderBean", orderBean);
                        Constants.NEWCHECK = "newcheckin";
                        nextActivityForResult(DetailListActivity.class, CHECKINFO, bundle);
                    }
                    // The server message is toasted on success even when responseBean is null and
                    // no screen opens.
                    ToolUtil.showToast(CheckInInformationActivity.this, jsonBean.getMsg(), false);

                } else {
                    //因故失败
                    ToolUtil.showToast(CheckInInformationActivity.this, jsonBean.getMsg(), false);
                }
                return;
            default:
                return;
        }
        // Reached only by LOGIN and SENDORDERCODE; both branches toast the same server message.
        if ("00".equals(jsonBean.getErrorcode())) {
            ToolUtil.showToast(CheckInInformationActivity.this, jsonBean.getMsg(), false);
        } else {
            ToolUtil.showToast(CheckInInformationActivity.this, jsonBean.getMsg(), false);
        }
    }

    /**
     * 通信录 访问
     */
    private List<Contacts> getPhoneContacts(Uri uri) {
        ContentResolver resolver = getContentResolver();
        // The Phone column constants used below resolve to display_name and _id, which the picked
        // contact row also has.
        Cursor cursor = resolver.query(uri, null, null, null, null);
        List<Contacts> listMod = null;
        if (cursor != null) {
            try {
                // The list is created before any cursor access. An empty cursor makes getString
                // throw into the catch, so an empty list is returned; null comes back only when
                // the query itself returns null.
                listMod = new ArrayList<>();
                cursor.moveToFirst();
                int nameIndex = cursor.getColumnIndex(ContactsContract.
                        CommonDataKinds.Phone.DISPLAY_NAME);
                String name = cursor.getString(nameIndex);
                String contactID = cursor.getString(cursor.getColumnIndex(
                        ContactsContract.CommonDataKinds.Phone._ID));
                // Selects every phone row of that contact by concatenating contactID into the
                // selection.
                Cursor phones = resolver.query(ContactsContract.CommonDataKinds.Phone
                                .CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                                + "="
                                + contactID,
                        null,
                        null);
                if (phones != null) {
                    try {
                    if (phones.moveToFirst()) {
                        do {
                            String phoneNumber = phones.getString(phones
                                    .getColumnIndex(ContactsContract.CommonDataKinds
                                            .Phone.NUMBER));
                            int phoneType = phones.getInt(phones.getColumnIndex(
                                    ContactsContract.CommonDataKinds.Phone.TYPE));
                            Contacts cts = null;
                            // Only TYPE_HOME (1), TYPE_MOBILE (2), TYPE_WORK (3) and
                            // TYPE_WORK_MOBILE (17) numbers are kept, labelled 住宅, 手机, 单位 and 手机;
                            // other types such as fax are skipped.
                            if (phoneType == 2) {
                                cts = new Contacts();
                                cts.Name = name;
                                cts.TypeName = "手机";
                                cts.PhomeNember = phoneNumber;
                            }
                            if (phoneType == 1) {
                                cts = new Contacts();
                                cts.Name = name;
                                cts.TypeName = "住宅";
                                cts.PhomeNember = phoneNumber;

                            }
                            if (phoneType == 3) {
                                cts = new Contacts();
                                cts.Name = name;
                                cts.TypeName = "单位";
                                cts.PhomeNember = phoneNumber;
                            }
                            //默认号码
                            if (phoneType == 17) {
                                cts = new Contacts();
                                cts.Name = name;
                                cts.TypeName = "手机";
                                cts.PhomeNember = phoneNumber;
                            }
                            if (cts != null) {
                                listMod.add(cts);
                            }
                        } while (phones.moveToNext());
                    }
                    phones.moveToFirst();
                    } finally {
                    // Closes the phone cursor even if reading a row throws; the outer catch then
                    // swallows that exception, and whatever entries were added so far are
                    // returned.
                    phones.close();
                    }
                } else {
                    // With no phone cursor, the contact is still returned without a number if it
                    // has a display name.
                    if (!TextUtils.isEmpty(cursor.getString(nameIndex))) {
                        Contacts cts = new Contacts();
                        cts.Name = name;
                        listMod.add(cts);
                    }
                }
            } catch (Exception ex) {

            } finally {
                // Closes the contact cursor on every path, including after a swallowed exception.
                cursor.close();
            }
        }
        return listMod;
    }

    private class MyThreadAnimS implements Runnable {

        @Override
        public void run() {
            // Captured once; the loop compares it with the live field so that a newer request ends
            // this thread.
            final int gen = misGeneration;
            // Checks mybl only after each one-second sleep, so one more tick can arrive after the
            // handler has cleared it or a newer countdown has started. The handler ignores such ticks.
            while (mybl && gen == misGeneration) {
                try {
                    Thread.sleep(1000);
                    Message message = new Message();
                    message.what = 1; //消息(一个整型值)
                    // Carries the generation so handlerMis can tell ticks of the current countdown
                    // from stale ones.
                    message.arg1 = gen;
                    handlerMis.sendMessage(message);
                } catch (InterruptedException e) {
                    // An interrupt only prints the trace; the loop keeps running and starts the
                    // next sleep.
                    e.printStackTrace();
                }

            }

        }
    }
}
