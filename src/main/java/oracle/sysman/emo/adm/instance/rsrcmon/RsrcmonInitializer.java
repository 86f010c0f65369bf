package oracle.sysman.emo.adm.instance.rsrcmon;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Reads the resource monitor's RsrcmonAttributes for a plan (the attributes' name): the metric
 * history of the plan's consumer groups (RsrcmonSQLList.RsrcmonChartData) and their statistics
 * (RsrcmonStatisticsDataWithPlan; RsrcmonStatisticsData without a plan). A failed query leaves
 * its lists empty.
 */
public class RsrcmonInitializer extends EMObjectInitializer
{
  private static RsrcmonInitializer s_instance = null;

  public static RsrcmonInitializer getInstance()
  {
    if (null == s_instance)
      s_instance = new RsrcmonInitializer();
    return s_instance;
  }

  private RsrcmonInitializer()
  {
  }

  public void initialize(Attributes attribute, EMConnection conn) throws AdminObjectException
  {
    RsrcmonAttributes attr = (RsrcmonAttributes) attribute;
    String plan = attr.name;
    Vector args = null;
    if (null != plan && 0 < plan.length())
    {
      args = new Vector();
      args.addElement(plan);
      new RsrcmonSQLChartDataHelper(attr, conn).executeQuery(RsrcmonSQLList.RsrcmonChartData, args);
    }
    Vector rows = (Vector) new RsrcmonSQLStatisticsDataHelper(conn).executeQuery(
        (null == args) ? RsrcmonSQLList.RsrcmonStatisticsData : RsrcmonSQLList.RsrcmonStatisticsDataWithPlan, args);
    attr.statistics = (null == rows) ? new Vector() : rows;
  }
}
