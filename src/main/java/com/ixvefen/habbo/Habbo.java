/*
 * Declares the Habbo class, which has no fields or methods.
 */
package com.ixvefen.habbo;

public class Habbo
{

}
