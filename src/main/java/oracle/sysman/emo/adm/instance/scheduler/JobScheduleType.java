package oracle.sysman.emo.adm.instance.scheduler;

import java.util.Locale;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * ScheduleType implementation class.
 * This class implements <code>ScheduleType<code>.
 */
public class JobScheduleType extends ScheduleType
{

  /** contains the corresponding SchemaObject for this ScheduleType */
private SchemaObject m_schemaObject = null;

  /** corresponding current attributes */
private ScheduleTypeAttributes m_curAttr = null;


  /**
   * Constructor.
   * @param schemaObject  schema object
   */
  public JobScheduleType( SchemaObject schemaObject
                        , ScheduleTypeAttributes attr)
  {
    // The schema object must not be null, since every getter below dereferences it.
    super(attr);
    m_schemaObject = schemaObject;
  }


  /**
   * Get ths EMConnection associated with the current page.
   * @return EMConnection
   */
  @Override
  public EMConnection getEMConnection()
  {
    // Connection, locale, name and create flag all come from the page's schema object.
    return( m_schemaObject.getEMConnection() );
  }


  /**
   * Get the locale of the current page.
   * @return the current locale
   */
  @Override
  public Locale getLocale()
  {
    return( m_schemaObject.getLocale() );
  }


  /**
   * Get the name of the schema object of the current page.
   * @return the name of the schema object of the current page
   */
  @Override
  public String getObjectName()
  {
    // A null name returns "" instead of being passed to prepForDisplay.
    String objName = m_schemaObject.getName();
    if (objName == null)
    {
      objName = "";
      return( "" );
    }
    else
    {
      return( BeanUtils.prepForDisplay( objName ) );
    }
  }


  /**
   * Is create flag set?
   * @return the state of the create flag
   */
  @Override
  public boolean isCreating()
  {
    return( m_schemaObject.isCreating() );
  }
  
}
