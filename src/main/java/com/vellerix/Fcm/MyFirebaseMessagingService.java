/*
 * Subclasses the Firebase messaging service without overriding any of its callbacks.
 */
package com.vellerix.Fcm;

import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

}
