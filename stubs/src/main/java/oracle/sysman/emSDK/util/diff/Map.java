/*
 * Stand-in for the console framework's oracle.sysman.emSDK.util.diff.Map.
 */
package oracle.sysman.emSDK.util.diff;

public class Map
{
}
