/*
 * Stand-in for the console framework's oracle.sysman.emSDK.util.jdk.TimeZoneDisplay.
 */
package oracle.sysman.emSDK.util.jdk;

public class TimeZoneDisplay
{
}
