/*
 * Stand-in for the console framework's oracle.sysman.emSDK.util.http.Em2goUtil.
 */
package oracle.sysman.emSDK.util.http;

public class Em2goUtil
{
}
