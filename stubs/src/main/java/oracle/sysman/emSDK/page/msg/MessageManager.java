/*
 * Stand-in for the console framework's oracle.sysman.emSDK.page.msg.MessageManager.
 */
package oracle.sysman.emSDK.page.msg;

public class MessageManager
{
}
