/*
 * Stand-in for the console framework's oracle.sysman.emSDK.jsp.TableDataProxy.
 */
package oracle.sysman.emSDK.jsp;

public class TableDataProxy
{
}
