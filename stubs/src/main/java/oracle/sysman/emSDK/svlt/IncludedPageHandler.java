/*
 * Stand-in for the console framework's included page handler: prepares the data of a page part
 * that a host page (such as a job's detail page) includes.
 */
package oracle.sysman.emSDK.svlt;

public abstract class IncludedPageHandler
{
  /** Sets the request attributes of the included part; false when it has nothing to show. */
  public abstract boolean prepareData(PageInfo pageInfo);
}
