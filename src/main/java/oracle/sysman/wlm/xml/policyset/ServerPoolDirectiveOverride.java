package oracle.sysman.wlm.xml.policyset;

import oracle.wlm.schemas.policyset.SPDOverrideType;

/**
 * The override of a server pool's directive in a performance policy: changes of its minimum and
 * maximum size and of its importance.
 */
public class ServerPoolDirectiveOverride
{
  private SPDOverrideType jaxbNode;

  public ServerPoolDirectiveOverride(SPDOverrideType node)
  {
    jaxbNode = node;
  }

  public String getServerPoolDirectiveRef()
  {
    return jaxbNode.getSpdRef();
  }

  public void setServerPoolDirectiveRef(String spName)
  {
    jaxbNode.setSpdRef(spName);
  }

  public Integer getMinSizeDelta()
  {
    return jaxbNode.getMinSizeDelta();
  }

  public void setMinSizeDelta(Integer delta)
  {
    jaxbNode.setMinSizeDelta(delta);
  }

  public Integer getMaxSizeDelta()
  {
    return jaxbNode.getMaxSizeDelta();
  }

  public void setMaxSizeDelta(Integer delta)
  {
    jaxbNode.setMaxSizeDelta(delta);
  }

  public Integer getImpOverride()
  {
    return jaxbNode.getImpOverride();
  }

  public void setImpOverride(Integer importance)
  {
    jaxbNode.setImpOverride(importance);
  }
}
