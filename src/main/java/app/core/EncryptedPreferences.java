/*
 * Wraps the app's private preferences file, named after the package, so each value is stored as
 * StringCrypto text while the keys stay plain. Reads decrypt through getString and writes encrypt
 * through Editor.putString. Numbers and booleans take the same path as their decimal or
 * "true"/"false" text, so getInt and getBoolean parse what putInt and putBoolean wrote.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

// Shared preferences whose values are stored encrypted with StringCrypto.
public class EncryptedPreferences {

    public final SharedPreferences prefs;

    public EncryptedPreferences(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /**
     * A missing key and a stored value that does not decrypt both yield defaultValue, so an
     * unreadable value looks the same as an absent one.
     */
    public String getString(String key, String defaultValue) {
        String stored = prefs.getString(key, null);
        if (stored == null) {
            return defaultValue;
        }
        try {
            return StringCrypto.decrypt(stored);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Text that is not a whole decimal number, such as what putFloat or putLong beyond int range
     * wrote, makes parseInt throw NumberFormatException.
     */
    public int getInt(String key, int defaultValue) {
        return Integer.parseInt(getString(key, String.valueOf(defaultValue)));
    }

    /**
     * parseBoolean gives true only for "true" in any letter case, so any other decrypted text
     * reads as false.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return Boolean.parseBoolean(getString(key, String.valueOf(defaultValue)));
    }

    public Editor edit() {
        return new Editor(prefs.edit());
    }

    public static class Editor implements SharedPreferences.Editor {

        public final SharedPreferences.Editor editor;

        public Editor(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        @Override
        public Editor putString(String key, String value) {
            try {
                editor.putString(key, StringCrypto.encrypt(value));
            } catch (Exception e) {
                // An encryption failure is rethrown unchecked, because the overridden interface
                // method cannot declare a checked exception.
                throw new IllegalStateException(e);
            }
            return this;
        }

        @Override
        public Editor putStringSet(String key, Set<String> values) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Editor putInt(String key, int value) {
            return putString(key, String.valueOf(value));
        }

        @Override
        public Editor putLong(String key, long value) {
            return putString(key, String.valueOf(value));
        }

        @Override
        public Editor putFloat(String key, float value) {
            return putString(key, String.valueOf(value));
        }

        @Override
        public Editor putBoolean(String key, boolean value) {
            return putString(key, String.valueOf(value));
        }

        /**
         * Removal and clear act on plain keys, so they pass straight to the wrapped editor with no
         * encryption.
         */
        @Override
        public Editor remove(String key) {
            editor.remove(key);
            return this;
        }

        @Override
        public Editor clear() {
            editor.clear();
            return this;
        }

        @Override
        public boolean commit() {
            return editor.commit();
        }

        @Override
        public void apply() {
            editor.apply();
        }
    }
}
