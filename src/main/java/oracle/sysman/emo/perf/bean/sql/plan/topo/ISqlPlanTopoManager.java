package oracle.sysman.emo.perf.bean.sql.plan.topo;

import javax.servlet.ServletContext;

/**
 * Plug-in that registers the graphical (topology) view of execution plans with the console. The
 * integration loads the implementation by name, oracle.sysman.emo.perf.bean.sql.plan.topo.
 * SqlPlanTopoManager, when it is present.
 */
public interface ISqlPlanTopoManager
{
  /**
   * Registers the plan topology page type with the application.
   * @param context the application
   */
  void setTopoPageType(ServletContext context);
}
