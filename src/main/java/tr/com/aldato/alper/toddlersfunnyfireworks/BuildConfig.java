package tr.com.aldato.alper.toddlersfunnyfireworks;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
    public final static boolean DEBUG = false;
}
