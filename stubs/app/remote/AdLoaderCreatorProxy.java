// Stand-in for a Google Mobile Ads binder proxy (IAdLoaderBuilderCreator) under an invented name (PrintControlHandler's library kind only).
package app.remote;

public class AdLoaderCreatorProxy {
    public final Object binder;

    public AdLoaderCreatorProxy(Object binder) {
        this.binder = binder;
    }
}
