// Stand-in for the Baidu location SDK's Poi (not served): a place near a location fix; the app only names the type.
package com.baidu.location;

public class Poi {
}
