/*
 * Stand-in for XUpdate's PromptEntity (com.xuexiang.xupdate.entity), written from the app's
 * callers: the app only passes it around as a type in its update-prompt interface.
 */
package com.xuexiang.xupdate.entity;

public class PromptEntity {
}
