/*
 * Stand-in for the console framework's oracle.sysman.emSDK.page.msg.InterPageMessage.
 */
package oracle.sysman.emSDK.page.msg;

public class InterPageMessage
{
}
