/*
 * Stand-in for the console framework's oracle.sysman.emSDK.page.mtrx.bsln.BaselineEngineRegistry.
 */
package oracle.sysman.emSDK.page.mtrx.bsln;

public class BaselineEngineRegistry
{
}
