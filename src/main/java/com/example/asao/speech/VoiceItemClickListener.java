/*
 * Speaks the phrase at a tapped list position through the TextToSpeech engine held by
 * MainActivity, choosing the English or Japanese phrase array by the activity's current language
 * index. Each tap first stops any speech in progress and resets the rate to 1.0, then speaks with
 * QUEUE_FLUSH so that only the newest phrase plays. All state lives on MainActivity and is reached
 * through its static accessors; the listener keeps only the activity reference. While a
 * replacement is installed in $change, it takes over construction and tap handling, and the
 * private super$ methods give it access to Object's methods.
 */
package com.example.asao.speech;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class VoiceItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * When non-null, the public constructor and onItemClick forward to this object instead of
     * running their own bodies. It is volatile, so a replacement stored from another thread is
     * visible on the next call.
     */
    public static volatile IncrementalChange $change;

    // MainActivity参照
    public MainActivity mainActivity;

    // コンストラクタ
    public VoiceItemClickListener(MainActivity m) {
        initialize(m);
    }

    VoiceItemClickListener(Object[] os, InstantReloadException e) {
        initFromArgs(os, e);
    }

    // Constructor body; defers to a hot-swapped implementation when one is installed
    private void initialize(MainActivity activity) {
        IncrementalChange change = $change;
        // Set before dispatch, so the reference is in place whether or not a replacement runs.
        this.mainActivity = activity;
        MainActivity target;
        if (change != null) {
            Object[] os = new Object[2];
            os[0] = os;
            os[1] = activity;
            Object[] args = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/example/asao/speech/MainActivity;)Ljava/lang/Object;", os);
            // Reading os[1] back lets the replacement change which activity reaches init$body.
            target = (MainActivity) os[1];
            initFromArgs(args, null);
        } else {
            target = activity;
        }
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/example/asao/speech/MainActivity$2;Lcom/example/asao/speech/MainActivity;)V", this, target);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        IncrementalChange change = $change;
        if (change != null) {
            // position and id are boxed as Integer and Long in the forwarded arguments.
            change._access$dispatch("onItemClick.(Landroid/widget/AdapterView;Landroid/view/View;IJ)V", this, parent, view, position, id);
        } else {
            //すでに発声中だったら発声を中断する
            if (MainActivity.getTextToSpeech(this.mainActivity).isSpeaking()) {
                // Stopping first cuts off the current utterance at once; the QUEUE_FLUSH speak
                // below would also drop anything still queued.
                MainActivity.getTextToSpeech(this.mainActivity).stop();
            }

            //再生速度を1.0に戻す
            MainActivity.getTextToSpeech(this.mainActivity).setSpeechRate(1.0F);

            //選択した文字列を読み上げる
            if (MainActivity.getLanguage(this.mainActivity) == 0) {
                // position indexes getEnglishPhrases(...) directly, so that array needs at least as many
                // entries as the list shows, or the tap throws.
                MainActivity.getTextToSpeech(this.mainActivity).speak(MainActivity.getEnglishPhrases(this.mainActivity)[position], TextToSpeech.QUEUE_FLUSH, null);
            } else if (MainActivity.getLanguage(this.mainActivity) == 1) {
                // Index 1 reads the Japanese array the same way. Any other index speaks nothing,
                // although the stop and the rate reset above have already run. For example,
                // language 1 with position 2 speaks getJapanesePhrases(...)[2].
                MainActivity.getTextToSpeech(this.mainActivity).speak(MainActivity.getJapanesePhrases(this.mainActivity)[position], TextToSpeech.QUEUE_FLUSH, null);
            }
        }

    }

    // Picks the constructor chain named by the hot-swapped implementation
    private void initFromArgs(Object[] os, InstantReloadException e) {
        try {
            // os[0] is the chain name chosen by the replacement. A matching case either returns or
            // reruns initialize with os[1]. An unmatched name throws InstantReloadException.
            String s = (String) os[0];
            switch (s.hashCode()) {
                case -1968665286:
                    break;
                case -1169755228:
                    initialize((MainActivity) os[1]);
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, s.hashCode(), "com/example/asao/speech/MainActivity$2"));
            }
        } catch (Throwable undeclared$) {
            // Rethrows the caught Throwable as is, so checked exceptions pass through without
            // being wrapped.
            throw rethrow$(undeclared$);
        }
    }

    // Routes a super call requested by a hot-swapped implementation, keyed by the hash of its signature
    public static Object access$super(VoiceItemClickListener o, String s, Object... os) {
        try {
            Object result;
            // Branches are chosen by hash alone, so two names with equal hashes would take the
            // same branch.
            switch (s.hashCode()) {
                case -2128160755:
                    result = o.super$toString();
                    break;
                case -1600833221:
                    // Boxed numbers are unboxed through Number, so any numeric wrapper type is
                    // accepted for the timeout arguments.
                    o.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    o.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    o.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    o.super$wait(((Number) os[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    o.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = o.super$getClass();
                    break;
                case 244142972:
                    o.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    result = o.super$hashCode();
                    break;
                case 1814730534:
                    result = o.super$equals(os[0]);
                    break;
                case 2025021518:
                    result = o.super$clone();
                    break;
                default:
                    // The InstantReloadException raised here is caught below and rethrown
                    // unchanged.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, s.hashCode(), "com/example/asao/speech/MainActivity$2"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Casting to the inferred T hides checked exceptions from the compiler. The RuntimeException
     * return type only allows the throw rethrow$(...) form at call sites.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These helpers call Object's versions directly, so access$super reaches them even if the
     * class overrides the method.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long p0, int p1) throws InterruptedException {
        super.wait(p0, p1);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    /**
     * This class does not implement Cloneable, so the call throws CloneNotSupportedException,
     * which access$super rethrows unchanged.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
