/*
 * Empty class with no fields or methods, usable only as a type.
 */
package com.sylavel.pdl.callback;

public class PlaceholderModel {
}
