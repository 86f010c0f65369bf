/*
 * Stand-in for the console framework's oracle.sysman.emSDK.util.mtrx.MetricUtil.
 */
package oracle.sysman.emSDK.util.mtrx;

public class MetricUtil
{
}
