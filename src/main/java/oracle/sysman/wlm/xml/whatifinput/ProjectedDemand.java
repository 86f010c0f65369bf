package oracle.sysman.wlm.xml.whatifinput;

import javax.xml.bind.JAXBContext;

import oracle.wlm.schemas.whatifinput.DemandType;
import oracle.wlm.schemas.whatifinput.ObjectFactory;

/**
 * A projected demand of a what-if input: the demand of a performance class whose effect is asked for.
 */
public class ProjectedDemand
{
  private DemandType jaxbNode;

  public ProjectedDemand(DemandType node, ObjectFactory of, JAXBContext ctxt)
  {
    jaxbNode = node;
  }

  public DemandType getJaxbNode()
  {
    return jaxbNode;
  }
}
