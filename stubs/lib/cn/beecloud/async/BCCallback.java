// Stand-in for BeeCloud's BCCallback (not served).
package cn.beecloud.async;

public interface BCCallback {
    void done(BCResult result);
}
