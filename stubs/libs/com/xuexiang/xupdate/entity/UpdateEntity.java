/*
 * Stand-in for XUpdate's UpdateEntity (com.xuexiang.xupdate.entity), written from the app's
 * callers: the app only passes it around as a type in its update-prompt interfaces.
 */
package com.xuexiang.xupdate.entity;

public class UpdateEntity {
}
