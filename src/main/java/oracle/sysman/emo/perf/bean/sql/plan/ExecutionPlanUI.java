package oracle.sysman.emo.perf.bean.sql.plan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emo.adm.DBMonitoringObject;

/**
 * The execution plan of a statement as the SQL details and tuning pages show it: as a table or as
 * a graph (the display type), with the columns the plan has data for (parallel execution,
 * partitions, temporary space, query blocks, predicates, projections) and the plan's steps as a
 * tree of rows.
 */
public class ExecutionPlanUI
{
  public static final String TABULAR = "tabular";
  public static final String GRAPHICAL = "graphical";

  public ExecutionPlanUI(ExecutionPlan plan, Locale locale)
  {
    m_plan = plan;
    m_locale = (locale == null) ? Locale.getDefault() : locale;
  }

  /** A plan shown on a page of the given bean, in the bean's locale. */
  public ExecutionPlanUI(DBMonitoringObject page, ExecutionPlan plan)
  {
    this(plan, page.getLocale());
  }

  public ExecutionPlan getExecutionPlan()
  {
    return m_plan;
  }

  public void setExecutionPlan(ExecutionPlan plan)
  {
    m_plan = plan;
  }

  public String getDisplayType()
  {
    return m_displayType;
  }

  public void setDisplayType(String displayType)
  {
    if (displayType != null)
      m_displayType = displayType;
  }

  public Boolean getPQ()
  {
    return Boolean.valueOf(m_plan != null && m_plan.getPQ());
  }

  public Boolean getPartition()
  {
    return Boolean.valueOf(m_plan != null && m_plan.getPartition());
  }

  public Boolean getTempSpace()
  {
    return Boolean.valueOf(m_plan != null && m_plan.getTempSpace());
  }

  public Boolean getHasQBlockOAliasData()
  {
    return Boolean.valueOf(m_plan != null && m_plan.getHasQBlockOAliasData());
  }

  public Boolean getHasPredicateData()
  {
    return Boolean.valueOf(m_plan != null && m_plan.getHasPredicateData());
  }

  public Boolean getHasFilterData()
  {
    return Boolean.valueOf(m_plan != null && m_plan.getHasFilterData());
  }

  public Boolean getHasProjectionData()
  {
    return Boolean.valueOf(m_plan != null && m_plan.getHasProjectionData());
  }

  /** Whether a step runs at a remote node (object node set). */
  public Boolean getShowObjectNode()
  {
    return Boolean.valueOf(m_plan != null && _hasObjectNode(m_plan.getExecutionPlanSteps()));
  }

  private static boolean _hasObjectNode(SqlPlanStepEntity step)
  {
    if (step == null)
      return false;
    String node = step.getObjectNode();
    if (node != null && node.trim().length() > 0)
      return true;
    List children = step.getChildren();
    for (int i = 0; i < children.size(); i++)
      if (children.get(i) instanceof SqlPlanStepEntity && _hasObjectNode((SqlPlanStepEntity) children.get(i)))
        return true;
    return false;
  }

  /** Titles of the plan table's columns, from the plan keys (XP_*) of DBMsg. */
  public List getColumnHeaderData()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_locale);
    ArrayList headers = new ArrayList();
    for (int i = 0; i < COLUMNS.length; i++)
      headers.add(rb.getString(COLUMNS[i]));
    return headers;
  }

  /** Per column, its key in the tree rows and its alignment. */
  public List getColumnFormatData()
  {
    ArrayList formats = new ArrayList();
    for (int i = 0; i < COLUMNS.length; i++)
    {
      HashMap format = new HashMap();
      format.put("key", KEYS[i]);
      format.put("align", (i < 3) ? "start" : "end");
      formats.add(format);
    }
    return formats;
  }

  /** The plan's root step as a row with its child steps' rows under "children"; null without a plan. */
  public HashMap getTreeData()
  {
    if (m_plan == null || m_plan.getExecutionPlanSteps() == null)
      return null;
    return _row(m_plan.getExecutionPlanSteps());
  }

  private HashMap _row(SqlPlanStepEntity step)
  {
    HashMap row = new HashMap();
    row.put("id", new Integer(step.getId()));
    row.put("operation", step.getOperation());
    row.put("options", step.getOptions());
    row.put("object", (step.getObjectName() == null) ? null
                      : ((step.getObjectOwner() == null) ? "" : step.getObjectOwner() + ".") + step.getObjectName());
    row.put("cost", new Long(step.getCost()));
    row.put("cardinality", new Long(step.getCardinality()));
    row.put("bytes", new Long(step.getBytes()));
    row.put("time", new Long(step.getTime()));
    ArrayList children = new ArrayList();
    List steps = step.getChildren();
    for (int i = 0; i < steps.size(); i++)
      if (steps.get(i) instanceof SqlPlanStepEntity)
        children.add(_row((SqlPlanStepEntity) steps.get(i)));
    row.put("children", children);
    return row;
  }

  private static final String[] COLUMNS =
    { "XP_OPERATION", "XP_OPTIONS", "XP_OBJECTNAME", "XP_COST", "XP_CARDINALITY", "XP_BYTES", "XP_TIME" };
  private static final String[] KEYS =
    { "operation", "options", "object", "cost", "cardinality", "bytes", "time" };

  private ExecutionPlan m_plan;
  private final Locale m_locale;
  private String m_displayType = TABULAR;
}
