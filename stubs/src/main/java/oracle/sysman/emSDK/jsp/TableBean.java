/*
 * Stand-in for the console framework's oracle.sysman.emSDK.jsp.TableBean.
 */
package oracle.sysman.emSDK.jsp;

public class TableBean
{
}
