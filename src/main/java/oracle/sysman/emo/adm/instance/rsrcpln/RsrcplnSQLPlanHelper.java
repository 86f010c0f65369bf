package oracle.sysman.emo.adm.instance.rsrcpln;

import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.instance.rsrcutil.SQLHelper;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Reads the general row of a plan (plan, status, comments) into the plan attributes of the given
 * RsrcplnAttributes: its name and description. No row leaves them as they were.
 */
public class RsrcplnSQLPlanHelper extends SQLHelper
{
  private RsrcplnAttributes m_attributes = null;

  public RsrcplnSQLPlanHelper(EMConnection conn)
  {
    super(conn);
  }

  public void setAttributes(Attributes attributes)
  {
    m_attributes = (RsrcplnAttributes) attributes;
  }

  protected Object getFromResultSet() throws SQLException
  {
    RsrcplnPlanAttributes plan = (null == m_attributes) ? null : m_attributes.m_rsrcplnPlanAttributes;
    if (null != plan && m_result.next())
    {
      plan.planName = m_result.getString(1);
      plan.description = m_result.getString(3);
    }
    return plan;
  }
}
