/*
 * Identifies one latch of an instance by its name, which is also its single-element key.
 */
package oracle.sysman.emo.model;

import oracle.sysman.emo.perf.hist.MetadataFacility;
import oracle.sysman.emo.perf.hist.OraTypeId;

/**
 * A latch of the instance, by name.
 */
public class OraLatch extends OraConcept
{
  OraLatch(OraInstance instance, String name, MetadataFacility metadata)
  {
    super(OraTypeId.LATCH, instance, metadata);
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public String[] getKey()
  {
    return new String[] { m_name };
  }

  /**
   * Set once in the constructor; both getName and getKey return it.
   */
  private final String m_name;
}
