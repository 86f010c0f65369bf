/*
 * Stand-in for the console framework's oracle.sysman.emSDK.intg.IntegrationManager.
 */
package oracle.sysman.emSDK.intg;

public class IntegrationManager
{
}
