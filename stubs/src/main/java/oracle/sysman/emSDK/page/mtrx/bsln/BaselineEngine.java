/*
 * Stand-in for the console framework's metric baseline engine base class: an engine that keeps
 * baselines (statistics of metric values over a period) for targets; the baseline pages log
 * through its category.
 */
package oracle.sysman.emSDK.page.mtrx.bsln;

import org.apache.log4j.Category;

public abstract class BaselineEngine
{
  public static final Category s_log = Category.getInstance("em.bsln");
}
