/* Stand-in for oracle.sysman.emSDK.tgt.sel.SearchParamBean: the search of the target selector: the target type searched for. */
package oracle.sysman.emSDK.tgt.sel;

public class SearchParamBean
{
  private String m_targetType;

  public SearchParamBean()
  {
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }
}
