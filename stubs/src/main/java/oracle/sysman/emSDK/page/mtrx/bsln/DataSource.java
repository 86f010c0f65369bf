/*
 * Stand-in for the console framework's oracle.sysman.emSDK.page.mtrx.bsln.DataSource.
 */
package oracle.sysman.emSDK.page.mtrx.bsln;

public class DataSource
{
}
