/*
 * Reads the raw appfilter XML resource and appends each item's component attribute to the shared
 * static components list as package/activity text. On each closing item tag it splits the
 * attribute on '/', trims fixed lengths from both halves and joins them again. Results are
 * appended and never cleared, so calling parse twice duplicates entries.
 */
package inn.shiv.theme.suite.util;

import android.content.Context;

import inn.shiv.theme.suite.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class AppFilterParser {
    public static ArrayList components = new ArrayList();

    public static void parse(Context context) {
        try (InputStream inputStream = context.getResources().openRawResource(R.raw.appfilter)) {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser xpp = factory.newPullParser();
            xpp.setInput(inputStream, null);
            int eventType = xpp.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                String tagName = xpp.getName();

                switch (eventType) {
                    case XmlPullParser.END_TAG:
                        if (tagName.equals("item")) {
                            try {
                                // The part after the first '/' loses its last character and the
                                // part before it loses its first 14 characters. A value with no
                                // '/' throws ArrayIndexOutOfBounds, and a package part shorter
                                // than 14 characters throws StringIndexOutOfBounds; either one
                                // skips only that item.
                                String activity = xpp.getAttributeValue(null, "component").split("/")[1];
                                activity = activity.substring(0, activity.length() - 1);
                                String packageName = xpp.getAttributeValue(null, "component").split("/")[0];
                                packageName = packageName.substring(14, packageName.length());
                                AppFilterParser.components.add(packageName + "/" + activity);
                            } catch (ArrayIndexOutOfBoundsException ex) {
                                ex.printStackTrace();
                                com.b.a.d.a(ex);
                            } catch (StringIndexOutOfBoundsException ex) {
                                ex.printStackTrace();
                                com.b.a.d.a(ex);
                            }
                        }
                        break;
                }
                eventType = xpp.next();
            }
        } catch (XmlPullParserException
                | IOException ex) {
            // A parse or read error ends parsing quietly and keeps whatever items were already
            // added.
            return;
        }
    }

    public static ArrayList getComponents() {
        return components;
    }
}
