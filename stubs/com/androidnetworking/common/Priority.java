package com.androidnetworking.common;

/** Stand-in for the Fast Android Networking library: request priority, accepted and not used. */
public enum Priority {
    HIGH
}
