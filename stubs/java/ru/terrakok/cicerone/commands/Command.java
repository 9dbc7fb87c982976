// Stand-in for Cicerone (ru.terrakok.cicerone) (not served here): own small code written from the
// app's calls. Marker type of the navigation commands.
package ru.terrakok.cicerone.commands;

public interface Command {
}
