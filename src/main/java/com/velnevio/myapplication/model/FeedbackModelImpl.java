/*
 * An empty ContactListener implementation that FeedbackPresenter creates as its model.
 */
package com.velnevio.myapplication.model;

import com.velnevio.myapplication.contact.ContactListener;

public class FeedbackModelImpl implements ContactListener {
}
