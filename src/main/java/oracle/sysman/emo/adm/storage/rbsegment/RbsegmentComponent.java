/*
 * Exposes the status, tablespace and storage of a rollback segment as a component whose values are
 * stored inside the parent Rbsegment's attributes, not in fields of its own. Every getter and
 * setter goes through getParentAdminObject to the parent's current or original RbsegmentAttributes
 * and reads or replaces its m_compAttributes. The parent must therefore be set first, which
 * Rbsegment does with setup in its constructor.
 */
package oracle.sysman.emo.adm.storage.rbsegment;

import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.ComponentDBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.EMObjectXmlInitializer;

/**
 * What a rollback segment is (status, tablespace, storage, statistics), edited with it. Its values
 * are the RbsegmentComponentAttributes held in the segment's own attributes.
 */
public class RbsegmentComponent extends ComponentDBObject
{
  /**
   * The cast throws ClassCastException if the parent is not an Rbsegment.
   */
  private Rbsegment getRbsegment()
  {
    return (Rbsegment)getParentAdminObject();
  }

  public ComponentAttributes getCurrentAttributes()
  {
    return ((RbsegmentAttributes)getRbsegment().getCurrentAttributes()).m_compAttributes;
  }

  public ComponentAttributes getOriginalAttributes()
  {
    return ((RbsegmentAttributes)getRbsegment().getOriginalAttributes()).m_compAttributes;
  }

  /**
   * Replaces the object held by the parent's current attributes, so later calls to
   * getCurrentAttributes return attr.
   */
  public void setCurrentAttributes(ComponentAttributes attr)
  {
    ((RbsegmentAttributes)getRbsegment().getCurrentAttributes()).m_compAttributes = (RbsegmentComponentAttributes)attr;
  }

  public void setOriginalAttributes(ComponentAttributes attr)
  {
    ((RbsegmentAttributes)getRbsegment().getOriginalAttributes()).m_compAttributes = (RbsegmentComponentAttributes)attr;
  }

  /**
   * Fills a null m_compAttributes with fresh defaults (status OFFLINE, maximumOpt UNLIMITED), so
   * the getters afterwards return an object.
   */
  protected void setCurrentAndOriginal()
  {
    RbsegmentAttributes current = (RbsegmentAttributes)getRbsegment().getCurrentAttributes();
    RbsegmentAttributes original = (RbsegmentAttributes)getRbsegment().getOriginalAttributes();
    if (current.m_compAttributes == null)
      current.m_compAttributes = new RbsegmentComponentAttributes();
    if (original.m_compAttributes == null)
      original.m_compAttributes = new RbsegmentComponentAttributes();
  }

  public EMObjectInitializer getInitializer()
  {
    return RbsegmentComponentInitializer.getInstance();
  }

  public EMObjectXmlInitializer getXmlInitializer()
  {
    return RbsegmentComponentXmlInitializer.instance();
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return RbsegmentComponentSQLGenerator.getInstance();
  }
}
