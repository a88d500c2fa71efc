package tn.nightbeam.christmasgingerhouse.platform;

import tn.nightbeam.christmasgingerhouse.platform.services.IPlatformHelper;

/** Holds the loader-specific services; this build runs on Forge only. */
public final class Services {
    public static final IPlatformHelper PLATFORM = new ForgePlatformHelper();

    private Services() {
    }
}
