// Stand-in for Cicerone (ru.terrakok.cicerone) (not served here): own small code written from the
// app's calls. A navigation target; its key defaults to the class name.
package ru.terrakok.cicerone;

public abstract class Screen {
    protected String screenKey = getClass().getCanonicalName();

    public String getScreenKey() {
        return screenKey;
    }
}
