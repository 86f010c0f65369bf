/*
 * Stand-in for the console framework's oracle.sysman.emSDK.sec.auth.OSSOLogin.
 */
package oracle.sysman.emSDK.sec.auth;

public class OSSOLogin
{
}
