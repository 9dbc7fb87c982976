// Stand-in for Cicerone (ru.terrakok.cicerone) (not served here): own small code written from the
// app's calls. Cicerone.create() gives one Router and the NavigatorHolder that router sends to.
package ru.terrakok.cicerone;

public class Cicerone<T extends Router> {
    private final T router;

    private Cicerone(T router) {
        this.router = router;
    }

    public static Cicerone<Router> create() {
        return new Cicerone<>(new Router());
    }

    public T getRouter() {
        return router;
    }

    public NavigatorHolder getNavigatorHolder() {
        return router.getCommandBuffer();
    }
}
