/*
 * Stand-in for the console framework's oracle.sysman.emSDK.intg.Condition.
 */
package oracle.sysman.emSDK.intg;

public interface Condition
{
}
