/*
 * Fills a MViewLogAttributes object from an XML description of a materialized view log. The Node
 * entry point wraps the XML in an accessor from XMLAccessor and passes it to the accessor
 * overload. That overload copies name and schema, then fills the degree, basic option and filter
 * column groups in turn. One shared instance is created lazily through instance(). Both overloads
 * cast their arguments, so callers must pass MViewLogAttributes and, for the second, an
 * XMLMViewLogAccessor.
 */
package oracle.sysman.emo.adm.schema.mvlog;

import oracle.sysman.dbTarget.db.changemgr.emo.docaccess.XMLAccessor;
import oracle.sysman.dbTarget.db.changemgr.emo.docaccess.XMLMViewLogAccessor;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectXmlInitializer;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Node;

/**
 *    Initializes EM Materialized View Log attributes from XML
 *
 */
public class DBMViewLogXmlInitializer extends EMObjectXmlInitializer
{
  private static DBMViewLogXmlInitializer s_instance = null;
  public static DBMViewLogXmlInitializer instance()
  {
    // The instance is built on the first call and returned unchanged on every later call.
    if(s_instance == null)
    {
      s_instance = new DBMViewLogXmlInitializer();
    }
    return s_instance;
  }
  private DBMViewLogXmlInitializer()
  {}

  /**
   * Initialize an Attributes by calling corresponding Accessors.
   */
  @Override
  public void initialize(Attributes attributes, Node xml) throws AdminObjectException
  {
    if (xml == null)
    {
      throw new AdminObjectException("Invalid (null) xml for mvlog initialization.");
    }

    MViewLogAttributes mvAttr = (MViewLogAttributes)attributes;

    // get the mview log accessor (type 12)
    XMLAccessor accessor = XMLAccessor.getXMLAccessorForType(12,
                                                             (XMLNode) xml);
    // A null accessor is reported as an error before any attribute has been touched.
    if (accessor == null)
    {
      throw new AdminObjectException("Invalid (null) MView Log Accessor.");
    }

    // initialize from the accessor instead
    initialize(attributes, accessor);

  }

  public void initialize(Attributes attribute, XMLAccessor accessor) throws AdminObjectException
  {
    MViewLogAttributes attr = (MViewLogAttributes)attribute;
    XMLMViewLogAccessor mvlAccessor = (XMLMViewLogAccessor)accessor;

    // set schema, original name
    attr.setOrigObjName(mvlAccessor.getName());
    attr.setSchemaName(mvlAccessor.getSchema());

    // initialize the remaining attribute groups
    initializeGeneralAttributes(attr, mvlAccessor);
    initializeBasicAttributes(attr, mvlAccessor);
    initializeFilterColumnsAttributes(attr, mvlAccessor);
  }

  protected void initializeBasicAttributes(MViewLogAttributes mvlAttr, XMLMViewLogAccessor mvlAccessor)
    throws AdminObjectException
  {
    // Values are copied exactly as the accessor returns them, with no defaults applied here.
    mvlAttr.m_onTableName = mvlAccessor.getOnTableName();
    mvlAttr.m_bUseRowID            = mvlAccessor.getUseRowID();
    mvlAttr.m_bUsePrimaryKey       = mvlAccessor.getUsePrimaryKey();
    mvlAttr.m_bUseSequenceValue    = mvlAccessor.getUseSequenceValue();
    mvlAttr.m_bUseNewValue         = mvlAccessor.getUseNewValue();
  }

  protected void initializeGeneralAttributes(MViewLogAttributes mvlAttr, XMLMViewLogAccessor mvlAccessor)
  {
    String degree = mvlAccessor.getDegree();
    // With null or "1" the log is not parallel, and m_degree and m_bDefaultDegree keep their
    // earlier values. With "DEFAULT" it is parallel and m_degree is -1. With "4" it is parallel
    // with degree 4. Any other non-numeric text makes parseInt throw NumberFormatException.
    if (degree != null && !degree.equals("1"))
    {
      mvlAttr.m_bParallel = true;
      if (degree.equals("DEFAULT"))
      {
        mvlAttr.m_bDefaultDegree = true;
        mvlAttr.m_degree = -1;
      }
      else
      {
        mvlAttr.m_bDefaultDegree = false;
        mvlAttr.m_degree = (Integer.parseInt(degree));
      }
    }
    else
      mvlAttr.m_bParallel = false;

    // cache is always set to false for MV logs
    mvlAttr.m_bCache = false;
  }

  protected void initializeFilterColumnsAttributes(MViewLogAttributes mvlAttr, XMLMViewLogAccessor mvlAccessor)
  {
    String[] filterColumns = mvlAccessor.getFilterColumns();

    // Clearing first means a repeated call replaces the list rather than appending to it, so null
    // or empty input leaves it empty.
    mvlAttr.m_filterColumns.removeAllElements();

    if ((filterColumns != null) && (filterColumns.length > 0))
    {
      for (int i=0; i < filterColumns.length; i++)
      {
        String col = filterColumns[i];

        // Null entries are dropped, and the rest keep their order.
        if (col != null)
        {
          mvlAttr.m_filterColumns.addElement(col);
        }
      }
    }
  }

}
