/*
 * Seeds a new stub user's commission with a total and two list entries, logs in, and walks from
 * home through the personal screen to the commission screen until the total shows. withdraw opens
 * the withdrawal dialog, fills amount and account and confirms. An empty amount and an amount over
 * the balance are refused by a toast with the backend total unchanged; a valid amount finishes the
 * screen and lowers the total.
 */
package com.pridavo.xxlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pridavo.xxlive.aui.home.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Commission list and total from the personal screen; a withdrawal lowers the balance. */
public class CommissionTest extends AppTest {

    @Test
    public void withdrawPartOfTheCommission() {
        String mobile = "13700001301";
        // The commission object of the new user is changed in place, so the screen loads these
        // values from the backend.
        JsonObject commission = SERVER.state().addUser(mobile, "abc123", "钱九").getAsJsonObject("commission");
        commission.addProperty("totalSum", "200.00");
        commission.addProperty("totalUser", "2");
        JsonArray list = commission.getAsJsonArray("list");
        // Each entry is one row of the commission list; the two prices add up to the total set
        // above, 120 + 80 = 200.
        for (String price : new String[]{"120.00", "80.00"}) {
            JsonObject o = new JsonObject();
            o.addProperty("checkinTime", 1717200000000L);
            o.addProperty("totalPrice", price);
            list.add(o);
        }
        // Logged in before home opens, so the commission request is made for this user.
        loginAs(mobile);
        HomeActivity home = home();
        Activity personal = clickAndFollow(home, home.findViewById(R.id.ll_menu_info));
        Activity mine = clickAndFollow(personal, personal.findViewById(R.id.my_commission_ly));
        TextView money = mine.findViewById(R.id.tv_commission_money);
        waitFor("the commission", () -> "200.00".equals(money.getText().toString()));
        assertEquals(2, ((ListView) mine.findViewById(R.id.pull_refresh_list)).getAdapter().getCount());

        withdraw(mine, "", "13700001301");
        assertEquals("请输入完整信息", AccountTest.toastText());
        withdraw(mine, "250", "13700001301");
        // 250 is over the 200.00 balance, so the request is refused and the backend total is
        // checked unchanged.
        assertEquals("输入金额不能大于可提现金额", AccountTest.toastText());
        assertEquals("200.00", SERVER.state().user(mobile).getAsJsonObject("commission").get("totalSum").getAsString());

        withdraw(mine, "50", "13700001301");
        waitFor("the withdrawal", mine::isFinishing);
        assertEquals("提现成功", AccountTest.toastText());
        // 200 − 50 = 150, read back from the backend as a number.
        assertEquals(150.0, SERVER.state().user(mobile).getAsJsonObject("commission").get("totalSum").getAsDouble(), 0.001);
    }

    private static void withdraw(Activity mine, String amount, String account) {
        // performClick returns true only when a listener handled the click; the dialog it opens is
        // then the latest one shown.
        assertTrue(mine.findViewById(R.id.ll_withdraw).performClick());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_money)).setText(amount);
        ((EditText) dialog.findViewById(R.id.et_account)).setText(account);
        assertTrue(dialog.findViewById(R.id.tv_confirm).performClick());
    }
}
