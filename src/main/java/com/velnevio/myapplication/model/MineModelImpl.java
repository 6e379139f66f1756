/*
 * An empty ContactListener implementation that MinePresenter creates as its model.
 */
package com.velnevio.myapplication.model;

import com.velnevio.myapplication.contact.ContactListener;

public class MineModelImpl implements ContactListener {
}
