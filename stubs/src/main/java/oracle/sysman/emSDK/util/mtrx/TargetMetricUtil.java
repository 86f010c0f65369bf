/*
 * Stand-in for the console framework's oracle.sysman.emSDK.util.mtrx.TargetMetricUtil.
 */
package oracle.sysman.emSDK.util.mtrx;

public class TargetMetricUtil
{
}
