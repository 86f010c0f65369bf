package oracle.sysman.emo.adm.schema.utilities;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.ComponentDBObject;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;
import oracle.sysman.emo.adm.schema.SchemaObjectSegment;

/**
 * The overflow segment of an index-organized table: its attributes are the overflow attributes
 * of the IOT component (IOTAttributes), current and original; the IOT component reads them.
 */
public class IOTSegment extends SchemaObjectSegment
{
  private final ComponentDBObject m_iot;

  /** The overflow segment of the IOT component iot of the object parent. */
  public IOTSegment(SchemaObject parent, ComponentDBObject iot)
  {
    m_iot = iot;
    setParentAdminObject(parent);
  }

  private static IOTAttributes iot(ComponentAttributes attrs)
  {
    return (IOTAttributes)attrs;
  }

  public ComponentAttributes getCurrentAttributes()
  {
    IOTAttributes attrs = iot(m_iot.getCurrentAttributes());
    return (attrs == null) ? null : attrs.getOverflowAttrs();
  }

  public ComponentAttributes getOriginalAttributes()
  {
    IOTAttributes attrs = iot(m_iot.getOriginalAttributes());
    return (attrs == null) ? null : attrs.getOverflowAttrs();
  }

  public void setCurrentAttributes(ComponentAttributes attr)
  {
    IOTAttributes attrs = iot(m_iot.getCurrentAttributes());
    if (attrs != null)
      attrs.setOverflowAttrs((SchemaObjectSegmentAttributes)attr);
  }

  public void setOriginalAttributes(ComponentAttributes attr)
  {
    IOTAttributes attrs = iot(m_iot.getOriginalAttributes());
    if (attrs != null)
      attrs.setOverflowAttrs((SchemaObjectSegmentAttributes)attr);
  }

  protected void setCurrentAndOriginal()
  {
  }

  /** The overflow attributes are read with the IOT's. */
  public void initialize() throws AdminObjectException
  {
    if (!isInitialized())
    {
      m_iot.initialize();
      setInitialized(true);
    }
  }
}
