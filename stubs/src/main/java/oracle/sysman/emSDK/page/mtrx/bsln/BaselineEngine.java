/*
 * Stand-in for the console framework's oracle.sysman.emSDK.page.mtrx.bsln.BaselineEngine.
 */
package oracle.sysman.emSDK.page.mtrx.bsln;

public class BaselineEngine
{
}
