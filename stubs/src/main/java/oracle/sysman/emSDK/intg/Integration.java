/*
 * Stand-in for the console framework's oracle.sysman.emSDK.intg.Integration.
 */
package oracle.sysman.emSDK.intg;

public class Integration
{
}
