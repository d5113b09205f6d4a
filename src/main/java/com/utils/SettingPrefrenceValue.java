/*
 * Static helpers that read and write display settings in the private "Info" preferences file, and
 * a language and user name from the app's default preferences. Font style is kept as a string
 * index, which SettypeFace turns into a Typeface. Font size is kept both as a dialog position and
 * as a size value that GettextSize returns plus two. Every getter falls back to a fixed default
 * when nothing is stored.
 */
package com.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import java.util.Locale;

public class SettingPrefrenceValue {

    public static int Getfontstyle(Context activity) {
        SharedPreferences pref = activity.getSharedPreferences("Info", Context.MODE_PRIVATE);
        // Stored as a string and parsed back; with nothing saved it returns 11, which SettypeFace
        // turns into 12 and so the default typeface.
        return Integer.parseInt(pref.getString("fontstyle", "11"));
    }

    public static int  GettextSize(Context mContext)
    {
        SharedPreferences pref = mContext.getSharedPreferences("Info", Context.MODE_PRIVATE);
        // Adds 2 to the saved size: a saved 17 gives 19, and with nothing saved it gives 19 + 2 =
        // 21.
        return Integer.parseInt(pref.getString("fontsize", "19"))+2;
    }

    public static void Setfontstyle(Context activity,int poss)
    {
        SharedPreferences pref = activity.getSharedPreferences("Info", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // Saved as a string, not an int, because Getfontstyle reads it with getString and parses
        // it.
        editor.putString("fontstyle", "" + poss);
        editor.commit(); // commit changes
    }

    public static void SettextSize(Context mContext,int pos)
    {
        SharedPreferences pref = mContext.getSharedPreferences("Info", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // Holds the size value from the dialog's size table, not the position; the position goes
        // to "textsizepos".
        editor.putString("fontsize", "" +pos);
        editor.commit(); // commit changes
    }

    public static void SettextSizeposition(Context activity,int selectedPosition)
    {
        SharedPreferences pref = activity.getSharedPreferences("Info", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // Saved with putInt, unlike the other keys, and read back with getInt in
        // GettextSizeposition.
        editor.putInt("textsizepos", selectedPosition);
        editor.commit(); // commit changes
    }
    public static int GettextSizeposition(Context mContext)
    {
        SharedPreferences pref = mContext.getSharedPreferences("Info", Context.MODE_PRIVATE);
        // Defaults to 0, the "Default" entry of the size dialog.
        return pref.getInt("textsizepos", 0);
    }

    public static Typeface SettypeFace(Context mContext)
    {
        AssetManager mngr = mContext.getAssets();
        Typeface tf = Typeface.DEFAULT;
        try
        {
            // Shifts the saved index by one so index 0 selects case 1; a saved 9 gives 10 and the
            // default typeface.
            int fontt= SettingPrefrenceValue.Getfontstyle(mContext)+1;
            switch(fontt)
            {
                case 1:
                    // Opening and closing the asset first checks that it exists; if not, the
                    // IOException skips createFromAsset and tf stays Typeface.DEFAULT.
                    mngr.open("adorable.TTF").close();
                    tf = Typeface.createFromAsset(mngr, "adorable.TTF");
                    break;
                case 2:
                    mngr.open("aspire.ttf").close();
                    tf = Typeface.createFromAsset(mngr, "aspire.ttf");
                    break;
                case 3:
                    mngr.open("astigma.TTF").close();
                    tf = Typeface.createFromAsset(mngr, "astigma.TTF");
                    break;
                case 4:
                    mngr.open("boomerang.TTF").close();
                    tf = Typeface.createFromAsset(mngr, "boomerang.TTF");
                    break;
                case 5:
                    mngr.open("calligrapher.TTF").close();
                    tf = Typeface.createFromAsset(mngr, "calligrapher.TTF");
                    break;
                case 6:
                    mngr.open("KGTrueColors.TTF").close();
                    tf = Typeface.createFromAsset(mngr, "KGTrueColors.TTF");
                    break;
                // Cases 7 to 9 use built-in families and need no asset.
                case 7:
                    tf=Typeface.SANS_SERIF;
                    break;
                case 8:
                    tf=Typeface.SERIF;
                    break;
                case 9:
                    tf=Typeface.MONOSPACE;
                    break;
                default:
                    tf=Typeface.DEFAULT;
                    break;
            }
        }catch (Exception ex)
        {ex.printStackTrace();}

        return  tf;
    }

    public static Locale GetLanguage(FragmentActivity activity)
    {
        Locale loc=Locale.ENGLISH;
        try
        {
            // Reads the app's default preferences, not the "Info" file used by the font settings.
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);

            // Stored as a string index; with nothing stored it is "3", which gives Locale.ENGLISH.
            int pos= Integer.parseInt(prefs.getString("tts_language", "3"));

            Log.d("posss","AAAA "+ pos);
            switch (pos)
            {
                case 1:
                    Log.d("posss11","AAAA "+pos);
                    loc= Locale.CANADA;
                    break;

                case 2:
                    Log.d("posss22","AAAA "+pos);
                    loc= Locale.CHINA;
                    break;
                case 3:
                    Log.d("posss33","AAAA "+pos);
                    loc= Locale.ENGLISH;
                    break;
                case 4:
                    Log.d("posss44","AAAA "+pos);
                    loc= Locale.FRANCE;
                    break;
                case 5:
                    Log.d("posss55","AAAA "+pos);
                    loc= Locale.FRENCH;
                    break;
                case 6:
                    Log.d("posss66","AAAA "+pos);
                    loc= Locale.GERMAN;
                    break;
                case 7:
                    Log.d("posss77","AAAA "+pos);
                    loc= Locale.ITALIAN;
                    break;
                case 8:
                    Log.d("posss888","AAAA "+pos);
                    loc= Locale.JAPAN;
                    break;
                case 9:
                    Log.d("posss999","AAAA "+pos);
                    loc= Locale.KOREA;
                    break;
                case 10:
                    Log.d("posss100","AAAA "+pos);
                    loc= Locale.US;
                    break;
                case 11:
                    Log.d("posss111","AAAA "+pos);
                    loc= Locale.UK;
                    break;
                default:
                    Log.d("posssdefault","AAAA "+pos);
                    loc= Locale.ENGLISH;
                    break;

            }

        }catch (Exception ex)
        {ex.printStackTrace();}

        return  loc;

    }

    public static String getUserName(FragmentActivity activity)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // Returns "Main" when no user name has been saved.
        return prefs.getString("prefUsername", "Main");
    }
}
