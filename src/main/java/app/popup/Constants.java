/*
 * Groups five integer button-kind codes, numbered one through five, under ButtonKind.
 */
package app.popup;

public interface Constants {

    interface ButtonKind {
        int TYPE_TEXT = 1;
        int TYPE_VIDEO = 2;
        int TYPE_ICON = 3;
        int TYPE_NATIVE = 4;
        int TYPE_BANNER = 5;
    }
}
