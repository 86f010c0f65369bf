package oracle.sysman.emo.model;

/**
 * The activity of one instance of a cluster database (by instance number).
 */
public class OraActInstCtx extends OraActCtx
{
  public OraActInstCtx(Integer instanceID)
  {
    m_instanceID = instanceID;
  }

  public Integer getInstanceID()
  {
    return m_instanceID;
  }

  private final Integer m_instanceID;
}
