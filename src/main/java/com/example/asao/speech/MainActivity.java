/*
 * Shows a fixed list of phrases and speaks a tapped one aloud in English or Japanese through
 * Android text-to-speech. The language index is the shared state: it selects the locale from
 * locales and, by the same position, which phrase array a row is read from. onCreate loads both
 * arrays and starts the speech engine, then hands this activity to the radio and list listeners.
 * Those listeners reach the private fields only through the static accessors below. onDestroy
 * releases the engine.
 */
package com.example.asao.speech;

import android.app.Activity;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;

import java.util.Locale;

public class MainActivity extends Activity implements TextToSpeech.OnInitListener {
    // 選択中の言語 (0:英語 1:日本語)
    private int language = 0;
    // 言語ごとのロケール
    private Locale[] locales = {Locale.ENGLISH, Locale.JAPANESE};
    // 音声合成
    private TextToSpeech tts;
    // 英語と日本語のフレーズ (同じ位置が同じ意味)
    private String[] englishPhrases;
    private String[] japanesePhrases;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        englishPhrases = getResources().getStringArray(R.array.english_phrases);
        japanesePhrases = getResources().getStringArray(R.array.japanese_phrases);
        // Passing this as the init listener means onInit runs after construction has finished, so
        // tts is already assigned when it is used there.
        tts = new TextToSpeech(this, this);

        //ラジオボタンとリストにリスナーを登録する
        ((RadioGroup) findViewById(R.id.language)).setOnCheckedChangeListener(new LanguageRadioListener(this));
        ListView list = (ListView) findViewById(R.id.phrases);
        // The list always shows the English text whatever language is chosen, so a row position is
        // only an index into either array.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, englishPhrases));
        list.setOnItemClickListener(new VoiceItemClickListener(this));
    }

    @Override
    //初期化に成功したら選択中の言語を設定する
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // Language 0 gives Locale.ENGLISH and 1 gives Locale.JAPANESE; any other value would
            // throw ArrayIndexOutOfBoundsException. On a failed status the engine keeps its
            // default language.
            tts.setLanguage(locales[language]);
        }
    }

    @Override
    protected void onDestroy() {
        // Shutting the engine down here frees it once the activity is gone, before the superclass
        // teardown runs.
        tts.shutdown();
        super.onDestroy();
    }

    // リスナーから参照するアクセサ
    static int getLanguage(MainActivity m) {
        return m.language;
    }

    static int setLanguage(MainActivity m, int language) {
        // Returns the value just assigned, so setLanguage(m, 1) yields 1.
        return m.language = language;
    }

    static Locale[] getLocales(MainActivity m) {
        return m.locales;
    }

    static TextToSpeech getTextToSpeech(MainActivity m) {
        return m.tts;
    }

    static String[] getEnglishPhrases(MainActivity m) {
        return m.englishPhrases;
    }

    static String[] getJapanesePhrases(MainActivity m) {
        return m.japanesePhrases;
    }
}
