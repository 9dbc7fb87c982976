// Stand-in for Cicerone (ru.terrakok.cicerone) (not served here): own small code written from the
// app's calls. Shows each forwarded screen's fragment in the container with one fragment
// transaction (added to the back stack under the screen key); subclasses may adjust the
// transaction in setupFragmentTransaction before it is committed.
package ru.terrakok.cicerone.android.support;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.Screen;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;

public class SupportAppNavigator implements Navigator {
    protected final FragmentActivity activity;
    protected final FragmentManager fragmentManager;
    protected final int containerId;

    public SupportAppNavigator(FragmentActivity activity, FragmentManager fragmentManager, int containerId) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    @Override
    public void applyCommands(Command[] commands) {
        fragmentManager.executePendingTransactions();
        for (Command command : commands) {
            applyCommand(command);
        }
    }

    protected void applyCommand(Command command) {
        if (command instanceof Forward) {
            forward((Forward) command);
        } else {
            throw new UnsupportedOperationException("Unsupported command: " + command);
        }
    }

    private void forward(Forward command) {
        Screen screen = command.getScreen();
        Fragment next = screen instanceof SupportAppScreen ? ((SupportAppScreen) screen).getFragment() : null;
        if (next == null) {
            throw new IllegalArgumentException("Screen " + screen.getScreenKey() + " has no fragment");
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        setupFragmentTransaction(command, fragmentManager.findFragmentById(containerId), next, transaction);
        transaction
                .replace(containerId, next)
                .addToBackStack(screen.getScreenKey())
                .commit();
    }

    protected void setupFragmentTransaction(Command command, Fragment currentFragment, Fragment nextFragment,
                                            FragmentTransaction fragmentTransaction) {
    }
}
