/*
 * Stand-in for the console framework's administrable object: a bean for an object the console
 * creates or edits (a schema object, a setting, a page's data). It is found (editing) or made new
 * (creating) by the AdminObjectFactory in a context, initialized once, validated, and committed
 * (its current attributes become the original ones) or reverted (the other way round).
 */
package oracle.sysman.emSDK.admObj;

import java.util.Hashtable;
import java.util.Locale;

public abstract class AdminObject
{
  private String m_name;
  private AdminObjectContext m_context;
  private Locale m_locale = Locale.getDefault();
  private boolean m_creating;
  private boolean m_editing;
  private boolean m_initialized;
  private boolean m_modified;
  private Attributes m_current;
  private Attributes m_original;

  public AdminObject()
  {
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public AdminObjectContext getContext()
  {
    return m_context;
  }

  public void setContext(AdminObjectContext context)
  {
    m_context = context;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  public boolean isCreating()
  {
    return m_creating;
  }

  public void setCreating(boolean creating)
  {
    m_creating = creating;
    if (creating)
      m_editing = false;
  }

  public boolean isEditing()
  {
    return m_editing;
  }

  public void setEditing(boolean editing)
  {
    m_editing = editing;
    if (editing)
      m_creating = false;
  }

  public boolean isInitialized()
  {
    return m_initialized;
  }

  public void setInitialized(boolean initialized)
  {
    m_initialized = initialized;
  }

  public boolean isModified()
  {
    return m_modified;
  }

  public void setModified(boolean modified)
  {
    m_modified = modified;
  }

  public Attributes getCurrentAttributes()
  {
    return m_current;
  }

  public void setCurrentAttributes(Attributes current)
  {
    m_current = current;
  }

  public Attributes getOriginalAttributes()
  {
    return m_original;
  }

  public void setOriginalAttributes(Attributes original)
  {
    m_original = original;
  }

  /** Reads the object (editing) or sets it up (creating); a subclass does the reading. */
  public void initialize() throws AdminObjectException
  {
    if (isCreating())
      initCreating();
    setInitialized(true);
  }

  /** Sets up a new object; a subclass gives it its first values. */
  protected void initCreating()
  {
  }

  /** Checks the current attributes; problems go into errors. */
  public void validate(Hashtable errors)
  {
  }

  /** The current attributes become the original ones; the object now exists and is edited. */
  public void commit() throws AdminObjectException
  {
    if (m_current != null)
      m_original = (Attributes) m_current.clone();
    setModified(false);
    setEditing(true);
  }

  /** The original attributes become the current ones again. */
  public void revert()
  {
    if (m_original != null)
      m_current = (Attributes) m_original.clone();
    setModified(false);
  }

  /** The object is gone. */
  public void remove() throws AdminObjectException
  {
    setEditing(false);
    setCreating(false);
  }
}
