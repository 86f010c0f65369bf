/*
 * Stand-in for the console framework's oracle.sysman.emSDK.page.prog.ProcessBean.
 */
package oracle.sysman.emSDK.page.prog;

public class ProcessBean
{
}
