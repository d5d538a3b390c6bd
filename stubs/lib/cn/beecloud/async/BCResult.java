// Stand-in for BeeCloud's BCResult (not served): what a payment request answers.
package cn.beecloud.async;

public interface BCResult {
}
