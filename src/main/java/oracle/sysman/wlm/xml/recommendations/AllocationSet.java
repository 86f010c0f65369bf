package oracle.sysman.wlm.xml.recommendations;

import javax.xml.bind.JAXBContext;

import oracle.wlm.schemas.wlmcommon.CGMappingType;
import oracle.wlm.schemas.wlmcommon.SvrPoolSizeType;

/**
 * The allocation a recommended action makes: a server pool size, or a consumer group mapping.
 */
public class AllocationSet
{
  private SvrPoolSizeType m_svrPoolSize;
  private CGMappingType m_cgMapping;

  public AllocationSet(SvrPoolSizeType node, JAXBContext ctxt)
  {
    m_svrPoolSize = node;
  }

  public AllocationSet(CGMappingType node, JAXBContext ctxt)
  {
    m_cgMapping = node;
  }

  public SvrPoolSizeType getServerPoolSize()
  {
    return m_svrPoolSize;
  }

  public CGMappingType getConsumerGroupMapping()
  {
    return m_cgMapping;
  }
}
