/*
 * Builds composable ICondition objects through one lazily created instance. and() and not() wrap
 * existing conditions, and FALSE() yields a condition that never holds. getModel() pulls an
 * ISwbPageModel out of whichever page context object a condition receives.
 */
package oracle.sysman.dbTarget.swb.console;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageInfo;

public class ConditionManager
{
  private ConditionManager()
  {

  }
  /**
   * Created on the first getInstance() call and reused for every later call.
   */
  private static ConditionManager s_instance;
  public static ConditionManager getInstance()
  {
    if(s_instance==null)
    {
      s_instance = new ConditionManager();
    }
    return s_instance;
  }
  public ICondition and(ICondition first, ICondition second)
  {
    return new AndCondition(first, second);
  }
  
  public static class AndCondition implements ICondition
  {
    private ICondition m_first;
    private ICondition m_second;
    public AndCondition(ICondition first, ICondition second)
    {
      m_first = first;
      m_second = second;
    }

    public boolean isSatisfied(PageInfo pageInfo, Object modelContext)
        throws DiagException
    {
      // Short-circuits: when the first condition is false, the second is never evaluated, so any
      // DiagException it would throw is not raised.
      return m_first.isSatisfied(pageInfo, modelContext) && m_second.isSatisfied(pageInfo, modelContext);
    }
  }
  
  public ICondition not(ICondition condition)
  {
    return new NotCondition(condition);
  }
  
  public static class NotCondition implements ICondition
  {
    private ICondition m_condition;
    public NotCondition(ICondition condition)
    {
      m_condition = condition; 
    }
    public boolean isSatisfied(PageInfo pageInfo, Object modelContext)
    throws DiagException
    {
      // A DiagException from the wrapped condition passes through unchanged; it is not negated.
      return !m_condition.isSatisfied(pageInfo, modelContext);
    }
  }
  
  public ICondition FALSE()
  {
    return new FalseCondition();
  }
  
  public static class FalseCondition implements ICondition
  {
    public FalseCondition()
    {
  
    }
    public boolean isSatisfied(PageInfo pageInfo, Object modelContext)
        throws DiagException
    {
      return false;
    }
  }
  
  public ISwbPageModel getModel(Object modelContext, PageInfo pageInfo) throws DiagException
  {
    ISwbPageModel model = null;
    // The types are checked in this order. A context matching none of the three types, including
    // null, yields a null model.
    if (modelContext instanceof ISwbPageModel)
    {
      model = (ISwbPageModel) modelContext;
    }
    else if (modelContext instanceof ISwbPageView)
    {
      model = ((ISwbPageView) modelContext).getModel();
    }
    else if (modelContext instanceof SwbPageHandlerBase)
    {
      model = ((SwbPageHandlerBase) modelContext).getModel(pageInfo);
    }
    return model;
  }
}
