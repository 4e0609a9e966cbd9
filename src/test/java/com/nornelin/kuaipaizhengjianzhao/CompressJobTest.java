/*
 * Runs the compression screen on a generated 1200×1600 photo. It checks the KB entry's bounds
 * messages, confirms that a rejected entry starts nothing, and then checks that both the result
 * file and the saved copy are at most the entered size. It also checks that one media record is
 * inserted and that sharing opens a chooser.
 */
package com.nornelin.kuaipaizhengjianzhao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import testsupport.AppFlow;
import testsupport.AppTest;

/** J11: pick a photo, the KB entry is checked, the result is at most that size, saved and shared. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompressJobTest extends AppTest {


    @Test
    public void photoIsCompressedToTheEnteredSize() throws Exception {
        MainActivity home = AppFlow.startToHome();
        AppFlow.click(home.findViewById(R.id.llMainCompression));
        CompressPicActivity compress = AppFlow.next(CompressPicActivity.class);
        AppFlow.click(compress.findViewById(R.id.ivPic));
        File photo = Photos.file("big.jpg", 1200, 1600);
        Photos.pick(compress, photo);
        // Whole KB, truncated: for example, 10 239 bytes counts as 9 KB.
        int original = (int) (photo.length() / 1024);

        EditText kb = compress.findViewById(R.id.etCompressSize);
        TextView tip = compress.findViewById(R.id.tvRemindTip);
        // Entering "5" first makes clearing to "" a real change that the screen reacts to.
        kb.setText("5");
        kb.setText("");
        assertEquals("请勿小于1KB", tip.getText().toString());
        kb.setText("0");
        assertEquals("请勿小于1KB", tip.getText().toString());
        // One KB above the original is rejected, and the message names the original size.
        kb.setText(String.valueOf(original + 1));
        assertEquals("请勿大于" + original + "KB", tip.getText().toString());
        AppFlow.click(compress.findViewById(R.id.llStartCompress));
        // Peeking does not consume the intent, so a null here shows that the rejected entry
        // started nothing.
        assertEquals("nothing starts on a rejected entry", null, shadowOf(AppFlow.app()).peekNextStartedActivity());

        // A quarter of the original, for example 400 KB gives a target of 100 KB.
        int target = original / 4;
        kb.setText(String.valueOf(target));
        AppFlow.click(compress.findViewById(R.id.llStartCompress));
        CompressPicResultActivity result = AppFlow.awaitNext(CompressPicResultActivity.class);
        // KB as the app counts them everywhere on these screens: whole KB, the rest dropped.
        assertTrue(new File(result.getIntent().getStringExtra("compressFilePath")).length() / 1024 <= target);
        // Gives the result screen 2000 ms of looper time to save its copy.
        AppFlow.advance(2000);

        File[] saved = result.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertTrue("saved " + saved[0].length() / 1024 + " KB, asked " + target, saved[0].length() / 1024 <= target);
        assertEquals(1, shadowOf(result.getContentResolver()).getInsertStatements().size());
        AppFlow.click(result.findViewById(R.id.tvShare));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(AppFlow.app()).getNextStartedActivity().getAction());
    }
}
