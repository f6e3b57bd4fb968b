package evvabex.com.counterstrike;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
