// Stand-in for Cicerone (ru.terrakok.cicerone) (not served here): own small code written from the
// app's calls. The router turns navigation calls into commands and hands them to its holder.
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;

public class Router {
    private final NavigatorHolder commandBuffer = new NavigatorHolder();

    NavigatorHolder getCommandBuffer() {
        return commandBuffer;
    }

    /** Opens the screen on top of the current one. */
    public void navigateTo(Screen screen) {
        commandBuffer.executeCommands(new Command[]{new Forward(screen)});
    }
}
