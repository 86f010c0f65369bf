/*
 * Stand-in for the console framework's oracle.sysman.emSDK.page.msg.MessageUtil.
 */
package oracle.sysman.emSDK.page.msg;

public class MessageUtil
{
}
