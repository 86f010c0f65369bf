/*
 * Stand-in for the console framework's oracle.sysman.emSDK.util.diff.Diff.
 */
package oracle.sysman.emSDK.util.diff;

public class Diff
{
}
