/*
 * Declares the Reactor class, which has no fields or methods.
 */
package com.ixvefen.storage;

public class Reactor
{

}
