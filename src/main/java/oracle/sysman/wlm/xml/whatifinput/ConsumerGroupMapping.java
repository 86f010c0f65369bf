package oracle.sysman.wlm.xml.whatifinput;

import javax.xml.bind.JAXBContext;

import oracle.wlm.schemas.wlmcommon.CGMappingType;
import oracle.wlm.schemas.wlmcommon.ObjectFactory;

/**
 * A consumer group mapping of a what-if input: the mapping whose effect is asked for.
 */
public class ConsumerGroupMapping
{
  private CGMappingType jaxbNode;

  public ConsumerGroupMapping(CGMappingType node, ObjectFactory of, JAXBContext ctxt)
  {
    jaxbNode = node;
  }

  public CGMappingType getJaxbNode()
  {
    return jaxbNode;
  }
}
