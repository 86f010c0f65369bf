/*
 * Stand-in for the console framework's oracle.sysman.emSDK.page.msg.PageMsgBoxItem.
 */
package oracle.sysman.emSDK.page.msg;

public class PageMsgBoxItem
{
}
