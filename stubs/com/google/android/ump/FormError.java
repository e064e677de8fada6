/*
 * Stand-in for Google's User Messaging Platform (consent service), which is not rebuilt here:
 * only the members this app calls.
 */
package com.google.android.ump;

public class FormError {

    public FormError(int errorCode, String message) {
    }
}
