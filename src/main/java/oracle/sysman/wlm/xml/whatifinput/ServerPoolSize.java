package oracle.sysman.wlm.xml.whatifinput;

import javax.xml.bind.JAXBContext;

import oracle.wlm.schemas.wlmcommon.SvrPoolSizeType;
import oracle.wlm.schemas.wlmcommon.ObjectFactory;

/**
 * A server pool size of a what-if input: the size whose effect is asked for.
 */
public class ServerPoolSize
{
  private SvrPoolSizeType jaxbNode;

  public ServerPoolSize(SvrPoolSizeType node, ObjectFactory of, JAXBContext ctxt)
  {
    jaxbNode = node;
  }

  public SvrPoolSizeType getJaxbNode()
  {
    return jaxbNode;
  }
}
