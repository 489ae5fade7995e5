/*
 * Checks MainActivity under Robolectric, reading speech results from the ShadowTextToSpeech that
 * wraps the activity's own engine. Each test builds a fresh activity through its full startup. The
 * tests cover the initial screen, engine start and release, language switching with and without
 * Japanese available, and speaking a tapped row. The last test routes both listeners through the
 * static $change hooks. Those hooks are static, so they outlive a test and are cleared afterwards.
 */
package com.example.asao.speech;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.widget.ListView;
import android.widget.RadioButton;

import com.android.tools.fd.runtime.IncrementalChange;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        // setup() runs the whole startup sequence, so onCreate has already created the engine and
        // registered both listeners.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void clearChanges() {
        // Without this reset, the recorder set by one test would keep redirecting the handlers in
        // every later test.
        LanguageRadioListener.$change = null;
        VoiceItemClickListener.$change = null;
    }

    private ShadowTextToSpeech tts() {
        return shadowOf(MainActivity.getTextToSpeech(activity));
    }

    private ListView list() {
        return (ListView) activity.findViewById(R.id.phrases);
    }

    /**
     * Checking a button fires the group's change listener, so this drives the language listener as
     * a user tap would.
     */
    private void choose(int id) {
        ((RadioButton) activity.findViewById(id)).setChecked(true);
    }

    @Test
    public void startsWithBothChoicesAndThePhrases() {
        assertTrue(((RadioButton) activity.findViewById(R.id.English)).isChecked());
        assertEquals("日本語", ((RadioButton) activity.findViewById(R.id.Japanese)).getText().toString());
        ListView list = list();
        // Four English phrases; the Japanese array must match in length because a tapped position
        // indexes either one.
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("Good morning.", list.getAdapter().getItem(0));
        assertEquals(MainActivity.getEnglishPhrases(activity).length, MainActivity.getJapanesePhrases(activity).length);

        // 初期化に成功すると英語になり、終了で解放される
        tts().getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // The init callback is invoked by hand here; with SUCCESS and language 0 the locale
        // becomes Locale.ENGLISH.
        assertEquals(Locale.ENGLISH, tts().getCurrentLanguage());
        controller.destroy();
        assertTrue(tts().isShutdown());
    }

    @Test
    public void choosingJapaneseSetsTheLanguageOnlyWhenAvailable() {
        choose(R.id.Japanese);
        // With no Japanese availability registered, a toast is shown and no language is set on the
        // engine.
        assertEquals("この言語は未サポートです", ShadowToast.getTextOfLatestToast());
        assertNull(tts().getCurrentLanguage());

        ShadowTextToSpeech.addLanguageAvailability(Locale.JAPANESE);
        // Japanese is already checked, so English is chosen first; checking the same button again
        // would not fire a change.
        choose(R.id.English);
        choose(R.id.Japanese);
        assertEquals(Locale.JAPANESE, tts().getCurrentLanguage());
    }

    @Test
    public void tappingARowSpeaksItsPhraseInTheChosenLanguage() {
        shadowOf(list()).performItemClick(1);
        // Row 1 in English is "Hello."; after the switch, row 2 is read from the Japanese array
        // instead.
        assertEquals("Hello.", tts().getLastSpokenText());

        choose(R.id.Japanese);
        shadowOf(list()).performItemClick(2);
        assertEquals("ありがとうございます。", tts().getLastSpokenText());
    }

    @Test
    public void aSwappedImplementationTakesOverBothHandlers() {
        List<String> calls = new ArrayList<>();
        // The lambda implements _access$dispatch, records only the method signature, and performs
        // no real work.
        IncrementalChange recorder = (signature, args) -> calls.add(signature);
        LanguageRadioListener.$change = recorder;
        VoiceItemClickListener.$change = recorder;

        choose(R.id.Japanese);
        shadowOf(list()).performItemClick(0);
        // Signatures use JVM descriptor form; both handlers are recorded in tap order.
        assertArrayEquals(new String[] {
                "onCheckedChanged.(Landroid/widget/RadioGroup;I)V",
                "onItemClick.(Landroid/widget/AdapterView;Landroid/view/View;IJ)V"}, calls.toArray());
        // Because the real handlers were bypassed, the language stays 0 and nothing is spoken.
        assertEquals(0, MainActivity.getLanguage(activity));
        assertNull(tts().getLastSpokenText());
    }
}
