/*
 * Reads a text file from the app's assets through the App singleton and returns its contents as
 * one string.
 */
package pribedex.small.master.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedList;

import pribedex.small.master.App;

public class AssetReader {

    static {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new LinkedList<>();
    }


    public static String readAsset(String path) {
        StringBuffer sb = new StringBuffer();
        try {
            InputStreamReader inputReader = new InputStreamReader(App.getInstance().getAssets().open(path));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line;
            // Lines are appended with their line breaks dropped, so an asset holding "a", a line
            // break and "b" comes back as "ab". On any exception the stack trace is printed and
            // whatever was read before it is returned.
            while ((line = bufReader.readLine()) != null) {
                sb.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
