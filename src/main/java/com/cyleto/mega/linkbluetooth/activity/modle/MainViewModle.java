/*
 * Declares an empty class with no fields or methods.
 */
package com.cyleto.mega.linkbluetooth.activity.modle;

public class MainViewModle {
}
