/*
 * Stand-in for the console framework's oracle.sysman.emSDK.page.msg.PageMsgBoxData.
 */
package oracle.sysman.emSDK.page.msg;

public class PageMsgBoxData
{
}
