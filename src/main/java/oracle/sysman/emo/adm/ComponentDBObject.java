/*
 * Models an admin object that belongs to a parent DBObject and leans on it for editing and
 * creating state, the database connection and controller URLs. setup registers the component with
 * its parent and fills the current and original attributes. initialize then loads attributes
 * through the subclass's initializer, or from XML when an XML initializer exists, and keeps a
 * clone as the original copy. SQL generation needs a subclass to supply getSQLGenerator.
 */
package oracle.sysman.emo.adm;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.ComponentAdminObject;
import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.util.jdbc.EMConnection;

import org.w3c.dom.Node;

public abstract class ComponentDBObject extends ComponentAdminObject
  implements Validation
{
  private boolean m_xmlInitialized = false;

  /**
   * Checks the parent's type without regard to case; the parent must be a DBObject, or the cast
   * fails.
   */
  public boolean getDisplaySubmitJob()
  {
    if (("INDEX".equalsIgnoreCase(((DBObject)getParentAdminObject()).getMType())) || 
      ("MATERIALIZED_VIEW".equalsIgnoreCase(((DBObject)getParentAdminObject()).getMType())))
    {
      return true;
    }
    return false;
  }

  /** A component set up with its parent is edited (or created) when its parent is. */
  public boolean isEditing()
  {
    DBObject parent = (DBObject)getParentAdminObject();
    return (parent != null) ? parent.isEditing() : super.isEditing();
  }

  public boolean isCreating()
  {
    DBObject parent = (DBObject)getParentAdminObject();
    return (parent != null) ? parent.isCreating() : super.isCreating();
  }

  public abstract ComponentAttributes getCurrentAttributes();

  public abstract ComponentAttributes getOriginalAttributes();

  public abstract void setCurrentAttributes(ComponentAttributes paramComponentAttributes);

  public abstract void setOriginalAttributes(ComponentAttributes paramComponentAttributes);

  /**
   * Every SQL getter below goes through this, so a subclass that builds SQL must override it.
   */
  public EMObjectSQLGenerator getSQLGenerator()
  {
    throw new RuntimeException("Should not call getSQLGenerator in ComponentDBObject.");
  }

  public String getCreateSQL() {
    return getSQLGenerator().getCreateSQL(this);
  }

  public Vector getCreateSQLs() {
    return getSQLGenerator().getCreateSQLs(this);
  }

  public String getEditSQL() {
    return getSQLGenerator().getEditSQL(this);
  }

  public Vector getEditSQLs() {
    return getSQLGenerator().getEditSQLs(this);
  }

  /**
   * Does nothing once initialized, or when neither editing nor creating. In edit mode the parent
   * is initialized first. The initializer then fills the parent's current attributes over the
   * parent's connection, and a clone of this component's current attributes becomes the original
   * before the modified flag is cleared.
   */
  public void initialize()
    throws AdminObjectException
  {
    if ((isEditing()) && (!isInitialized()))
    {
      DBObject parent = (DBObject)getParentAdminObject();
      EMConnection conn = parent.getEMConnection();

      parent.initialize();

      getInitializer().initialize(parent.getCurrentAttributes(), conn);
      setOriginalAttributes((ComponentAttributes)getCurrentAttributes().clone());
      setModified(false);
      setInitialized(true);
    } else if ((isCreating()) && (!isInitialized()))
    {
      initCreating();
      setInitialized(true);
    }
  }

  /**
   * Succeeds only when editing, not yet initialized, and getXmlInitializer returns non-null, which
   * the default does not. Every other case throws AdminObjectException, even for an already
   * initialized object.
   */
  public void initialize(Node xml) throws AdminObjectException
  {
    if ((isEditing()) && (!isInitialized()))
    {
      DBObject parent = (DBObject)getParentAdminObject();
      EMObjectXmlInitializer xmlInitializer = getXmlInitializer();
      if (xmlInitializer != null)
      {
        xmlInitializer.initialize(parent.getCurrentAttributes(), xml);
        setOriginalAttributes((ComponentAttributes)getCurrentAttributes().clone());
        setModified(false);
        setInitialized(true);
        setXmlInitialized(true);

        return;
      }
    }

    throw new AdminObjectException("Initialization with xml not supported for this object.");
  }

  public EMObjectXmlInitializer getXmlInitializer() {
    return null;
  }

  public final boolean isXmlInitialized() {
    return this.m_xmlInitialized;
  }

  protected final void setXmlInitialized(boolean xmlInitialized) {
    this.m_xmlInitialized = xmlInitialized;
  }

  public abstract EMObjectInitializer getInitializer();

  protected void initCreating()
  {
  }

  /**
   * Clears the modified flag, and a component still being created becomes an initialized,
   * non-creating one.
   */
  protected final void pseudoCommit()
  {
    setModified(false);

    if (isCreating())
    {
      setCreating(false);
      setInitialized(true);
    }
  }

  /**
   * The parent is set before setCurrentAndOriginal runs, so the subclass can reach it through
   * getParentAdminObject there.
   */
  public void setup(DBObject parent)
  {
    parent.register(this);
    setParentAdminObject(parent);

    setCurrentAndOriginal();
  }

  public final void revert()
  {
  }

  protected abstract void setCurrentAndOriginal();

  public void validate(Hashtable errors)
  {
  }

  /**
   * This method and the two below need a parent; without one the call throws NullPointerException.
   */
  public String getDefaultControllerURL()
  {
    DBObject parent = (DBObject)getParentAdminObject();
    return parent.getDefaultControllerURL();
  }

  public String resolveURLPrefix(String urlPrefix)
  {
    DBObject parent = (DBObject)getParentAdminObject();
    return parent.resolveURLPrefix(urlPrefix);
  }

  public boolean isLaunchExecuteSQLRendered()
  {
    DBObject parent = (DBObject)getParentAdminObject();
    return parent.isLaunchExecuteSQLRendered();
  }
}
