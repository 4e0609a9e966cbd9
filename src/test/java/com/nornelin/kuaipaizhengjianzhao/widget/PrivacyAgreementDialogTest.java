/*
 * Launches the app to its first-start privacy sheet, reads the sheet's content TextView as
 * Spanned, and checks that its two ClickableSpans cover exactly the two bracketed titles. Clicking
 * the second link must start WebViewActivity with the formatted privacy URL as its url extra.
 * Launching that intent then checks the URL the WebView loads, and the test fetches that URL over
 * HTTP to confirm the page is served.
 */
package com.nornelin.kuaipaizhengjianzhao.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.nornelin.kuaipaizhengjianzhao.R;
import com.nornelin.kuaipaizhengjianzhao.WebViewActivity;
import com.nornelin.kuaipaizhengjianzhao.config.AppConstants;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppFlow;
import testsupport.AppTest;

/**
 * The first-start privacy sheet (job J1): its two links are the bracketed titles and open the
 * agreement pages, which the app server serves.
 */
public class PrivacyAgreementDialogTest extends AppTest {

    @Test
    public void linksCoverTheBracketedTitlesAndOpenTheirPages() throws Exception {
        AppFlow.launchApp();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tvContent);
        Spanned text = (Spanned) content.getText();
        // links[0] and links[1] are taken as the first and second titles, so the assertions depend
        // on the spans coming back in text order.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);

        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());

        // The span's onClick is called directly, with the TextView as its widget, just as a tap on
        // the link would call it.
        links[1].onClick(content);
        Intent page = shadowOf(AppFlow.app()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The extra carries the raw app name, while the URL the WebView loads (checked below) has
        // it percent-encoded, so the encoding happens inside WebViewActivity.
        assertEquals(String.format(AppConstants.AGREEMENT_PRIVACY_URL, AppFlow.app().getString(R.string.app_name)),
                page.getStringExtra("url"));

        // the page the WebView is given is the app server's, with the app name encoded
        WebView web = AppFlow.launch(page).findViewById(R.id.webView);
        String loaded = shadowOf(web).getLastLoadedUrl();
        assertEquals(AppConstants.AGREEMENT_PRIVACY_URL.replace("%s", Uri.encode(AppFlow.app().getString(R.string.app_name))), loaded);
        // A real HTTP request to the host the loaded URL names; a 200 with the expected HTML title
        // shows the page is served there.
        HttpURLConnection http = (HttpURLConnection) new URL(loaded).openConnection();
        assertEquals(200, http.getResponseCode());
        assertEquals("text/html; charset=utf-8", http.getContentType());
        try (InputStream body = http.getInputStream()) {
            assertTrue(new String(body.readAllBytes(), StandardCharsets.UTF_8).contains("<title>隐私政策</title>"));
        }
    }
}
