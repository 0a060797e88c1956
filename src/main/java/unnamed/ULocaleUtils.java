package unnamed;

import android.icu.util.ULocale;

import java.util.Locale;

public abstract class ULocaleUtils {

    public static ULocale addLikelySubtags(Object object){
        return ULocale.addLikelySubtags((ULocale)object);
    }


    public static String getScript2(Object object){
        return ((ULocale)object).getScript();
    }


    public static ULocale forLocale(Locale locale){
        return ULocale.forLocale(locale);
    }

}
