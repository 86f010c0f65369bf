/*
 * Stand-in for the console framework's oracle.sysman.emSDK.page.rfs.RfsMsgBean.
 */
package oracle.sysman.emSDK.page.rfs;

public class RfsMsgBean
{
}
