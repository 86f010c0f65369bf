/*
 * Stand-in for the console framework's oracle.sysman.emSDK.sec.auth.LoginUtil.
 */
package oracle.sysman.emSDK.sec.auth;

public class LoginUtil
{
}
