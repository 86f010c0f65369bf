/*
 * Stand-in for the console framework's oracle.sysman.emSDK.page.prog.ProgressPageUtils.
 */
package oracle.sysman.emSDK.page.prog;

public class ProgressPageUtils
{
}
