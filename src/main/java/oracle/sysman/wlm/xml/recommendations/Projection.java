package oracle.sysman.wlm.xml.recommendations;

import oracle.wlm.schemas.wlmcommon.ProjectionType;

/**
 * The projection of an action for a performance class: its current, projected and target
 * objective values and its projected performance satisfaction metric and change.
 */
public class Projection
{
  private ProjectionType jaxbNode;

  public Projection(ProjectionType node)
  {
    jaxbNode = node;
  }

  public String getCurObjValue()
  {
    return jaxbNode.getCurObjValue();
  }

  public String getProjObjValue()
  {
    return jaxbNode.getProjObjValue();
  }

  public String getTrgtObjValue()
  {
    return jaxbNode.getTrgtObjValue();
  }

  public String getProjPSMValue()
  {
    return jaxbNode.getProjPSMValue();
  }

  public String getProjPSMDelta()
  {
    return jaxbNode.getProjPSMDelta();
  }
}
