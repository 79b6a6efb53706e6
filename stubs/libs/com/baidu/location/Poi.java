/* Stand-in for Baidu's location SDK (com.baidu.location), which no registry here serves: only what this app calls. */
package com.baidu.location;

/** A point of interest near a fix; the app only names the type (the list is always empty here). */
public class Poi {
}
