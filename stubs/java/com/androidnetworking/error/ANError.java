package com.androidnetworking.error;

/**
 * Stand-in for Fast Android Networking's error (no registry here serves it): why a request failed.
 */
public class ANError extends Exception {

    /**
     * This stub keeps only the cause, unlike the library's ANError, which also carries the HTTP
     * error code and error body.
     */
    public ANError(Throwable cause) {
        super(cause);
    }
}
