// Stand-in for JPush (not served): a custom (in-app) message as the app's receiver gets it.
package cn.jpush.android.api;

import java.io.Serializable;

public class CustomMessage implements Serializable {
    public String message;
    public String extra;
}
