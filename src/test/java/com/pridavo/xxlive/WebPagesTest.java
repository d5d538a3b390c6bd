/*
 * Follows two ways into web pages. The first fills in the register form, waits for the privacy
 * dialog, and fires the link on 《服务条款》, then checks the opened page's title and URL. The second
 * taps home's banner dialog and fetches the page itself, because Robolectric's web view loads
 * nothing. It then passes on that page's title and checks that the screen shows it.
 */
package com.pridavo.xxlive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.pridavo.xxlive.aui.BaseWebActivity;
import com.pridavo.xxlive.aui.home.HomeActivity;
import com.pridavo.xxlive.aui.home.SimpleWebActivity;
import com.pridavo.xxlive.aui.login.RegisterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The register screen's privacy dialog opens the terms page; home's banner opens its page. */
public class WebPagesTest extends AppTest {

    @Test
    public void termsLinkOpensWebPage() {
        HomeActivity home = home();
        RegisterActivity register = clickAndFollow(home, home.findViewById(R.id.btn_menu_register));
        ((EditText) register.findViewById(R.id.et_register_name)).setText("王小明");
        ((EditText) register.findViewById(R.id.et_register_phone)).setText("13900001501");
        // With a name and a phone filled in, register shows the privacy dialog, found below by its
        // tag.
        register.findViewById(R.id.btn_register).performClick();
        waitFor("privacy dialog", () -> register.getSupportFragmentManager()
                .findFragmentByTag("ServicesAndPrivacyTipsDialog") != null);

        DialogFragment dialog = (DialogFragment) register.getSupportFragmentManager()
                .findFragmentByTag("ServicesAndPrivacyTipsDialog");
        TextView content = dialog.getDialog().findViewById(R.id.tvContent);
        Spanned text = (Spanned) content.getText();
        int at = text.toString().indexOf("《服务条款》");
        // Calling the span's onClick stands in for a tap on the link. The range at to at + 1 picks
        // the spans that cover the link text's first character; if the text is missing, at is -1,
        // no span is found and the [0] fails the test.
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(content);

        // The link starts its page from the register activity, not from the dialog.
        SimpleWebActivity web = start(shadowOf(register).getNextStartedActivity());
        assertEquals("服务条款", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("http://privacy.example/H5/private.html",
                shadowOf((android.webkit.WebView) web.findViewById(R.id.wv_webview)).getLastLoadedUrl());
    }

    @Test
    public void bannerOpensItsPageUnderItsTitle() throws Exception {
        HomeActivity home = home();
        // The banner is a dialog that home shows on its own, so the test waits for it before
        // tapping.
        waitFor("the banner", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rl_advertisement) != null);
        Dialog banner = ShadowDialog.getLatestDialog();
        BaseWebActivity web = clickAndFollow(home, banner.findViewById(R.id.rl_advertisement));

        // Robolectric's web view loads nothing: fetch the page it was given and hand its title on, as a browser does
        WebView view = web.findViewById(R.id.wv_webview);
        String page;
        try (InputStream in = new URL(shadowOf(view).getLastLoadedUrl()).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The (?s) flag lets the dots match across lines, and the greedy lead takes the last
        // <title>; for example "<head><title>新用户立减</title>" gives "新用户立减". A page without a title
        // is passed on whole.
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, page.replaceAll("(?s).*<title>(.*)</title>.*", "$1"));
        assertEquals("新用户立减", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
    }
}
