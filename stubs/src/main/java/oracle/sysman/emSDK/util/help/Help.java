/*
 * Stand-in for the console framework's oracle.sysman.emSDK.util.help.Help.
 */
package oracle.sysman.emSDK.util.help;

public class Help
{
}
