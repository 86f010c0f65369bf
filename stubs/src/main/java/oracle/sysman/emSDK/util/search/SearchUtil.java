/*
 * Stand-in for the console framework's oracle.sysman.emSDK.util.search.SearchUtil.
 */
package oracle.sysman.emSDK.util.search;

public class SearchUtil
{
}
