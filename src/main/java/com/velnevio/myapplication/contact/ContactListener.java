package com.velnevio.myapplication.contact;

/**
 * Empty model contract of the pages without queries (mine, feedback).
 */
public interface ContactListener {
}
