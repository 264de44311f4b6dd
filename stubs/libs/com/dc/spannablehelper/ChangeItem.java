// Stand-in for spannablehelper (not served): one piece of text to restyle, with its colour and whether it is clickable.
package com.dc.spannablehelper;

public class ChangeItem {
    public enum Type {
        COLOR
    }

    final String text;
    final int color;
    final boolean clickable;

    public ChangeItem(String text, Type type, int color, boolean clickable) {
        this.text = text;
        this.color = color;
        this.clickable = clickable;
    }
}
