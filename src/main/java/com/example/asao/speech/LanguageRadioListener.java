/*
 * Reacts to a radio-group selection by storing a language index on the shared MainActivity, then
 * switching that activity's TextToSpeech engine to the matching locale if the engine reports the
 * locale usable. The listener keeps no state beyond its activity reference: the index, the locale
 * array and the engine all live on MainActivity and are reached through its static accessors.
 * While a replacement implementation is installed in $change, the public constructor and
 * onCheckedChanged forward their work to it and skip their own bodies. The private super$ methods
 * let that replacement reach Object's own methods.
 */
package com.example.asao.speech;

import android.speech.tts.TextToSpeech;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class LanguageRadioListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * When non-null, calls to the public constructor and to onCheckedChanged are forwarded to this
     * object. It is volatile, so a replacement stored from another thread is seen by the next
     * call.
     */
    public static volatile IncrementalChange $change;

    // MainActivity参照
    public MainActivity mainActivity;

    // コンストラクタ
    public LanguageRadioListener(MainActivity m) {
        initialize(m);
    }

    LanguageRadioListener(Object[] os, InstantReloadException e) {
        initFromArgs(os, e);
    }

    // Constructor body; defers to a hot-swapped implementation when one is installed
    private void initialize(MainActivity activity) {
        IncrementalChange change = $change;
        // Assigned before the $change check, so the field holds the given activity even when a
        // replacement handles construction.
        this.mainActivity = activity;
        MainActivity target;
        if (change != null) {
            Object[] os = new Object[2];
            os[0] = os;
            os[1] = activity;
            Object[] args = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/example/asao/speech/MainActivity;)Ljava/lang/Object;", os);
            // The activity is read back from os[1] after dispatch, so the value handed to
            // init$body is whatever the replacement left in that slot.
            target = (MainActivity) os[1];
            initFromArgs(args, null);
        } else {
            target = activity;
        }
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/example/asao/speech/MainActivity$1;Lcom/example/asao/speech/MainActivity;)V", this, target);
        }
    }

    @Override
    //ラジオボタンを選択したとき
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        IncrementalChange change = $change;
        if (change != null) {
            // checkedId is boxed into the argument list, and the local body below does not run.
            change._access$dispatch("onCheckedChanged.(Landroid/widget/RadioGroup;I)V", this, group, checkedId);
        } else {
            // Every id other than R.id.English stores index 1, including -1, which RadioGroup
            // reports when the selection is cleared. For example, choosing English stores 0, and
            // the check below then reads getLocales(...)[0].
            if (checkedId == R.id.English) {
                MainActivity.setLanguage(this.mainActivity, 0);
            } else {
                MainActivity.setLanguage(this.mainActivity, 1);
            }

            // The value from getLanguage(...) indexes getLocales(...), so a value outside that
            // array's range throws. Only a non-negative availability result applies the language.
            // Any negative result shows the toast and leaves the current language as it was.
            if (MainActivity.getTextToSpeech(this.mainActivity).isLanguageAvailable(MainActivity.getLocales(this.mainActivity)[MainActivity.getLanguage(this.mainActivity)]) >= TextToSpeech.LANG_AVAILABLE) {
                // The locale is looked up again here rather than kept from the check, so it uses
                // the index just stored above.
                MainActivity.getTextToSpeech(this.mainActivity).setLanguage(MainActivity.getLocales(this.mainActivity)[MainActivity.getLanguage(this.mainActivity)]);
            } else {
                // The stored index is not rolled back, so later phrase taps read the newly chosen
                // index while the engine keeps its previous locale.
                Toast.makeText(this.mainActivity.getApplicationContext(), "この言語は未サポートです", Toast.LENGTH_LONG).show();
            }
        }

    }

    // Picks the constructor chain named by the hot-swapped implementation
    private void initFromArgs(Object[] os, InstantReloadException e) {
        // os[0] names the constructor chain the replacement chose. One case returns without
        // further work, the other reruns initialize with os[1] as the activity, and any other name
        // throws.
        try {
            String s = (String) os[0];
            switch (s.hashCode()) {
                case -1968665286:
                    break;
                case -721058589:
                    initialize((MainActivity) os[1]);
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, s.hashCode(), "com/example/asao/speech/MainActivity$1"));
            }
        } catch (Throwable undeclared$) {
            // Any caught Throwable, checked or not, leaves unchanged and unwrapped, including the
            // InstantReloadException from the default case.
            throw rethrow$(undeclared$);
        }
    }

    // Routes a super call requested by a hot-swapped implementation, keyed by the hash of its signature
    public static Object access$super(LanguageRadioListener o, String s, Object... os) {
        try {
            Object result;
            // Only s.hashCode() is compared, not the string itself, so any name sharing one of
            // these hashes takes that branch.
            switch (s.hashCode()) {
                case -2128160755:
                    result = o.super$toString();
                    break;
                case -1600833221:
                    // Arguments arrive boxed. Casting to Number accepts any numeric wrapper, and a
                    // shorter array throws ArrayIndexOutOfBoundsException.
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, s.hashCode(), "com/example/asao/speech/MainActivity$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception leave a method that declares none. The
     * RuntimeException return type exists only so callers can write throw rethrow$(...); the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls Object's implementation directly, bypassing any override, so
     * access$super can reach it from outside the class.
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
     * The class does not implement Cloneable, so Object.clone throws CloneNotSupportedException
     * here, and access$super passes that exception on through rethrow$.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
