/*
 * Fills a PL/SQL object's attributes from an XML node, using the procedure accessor chosen by the
 * object's type, and takes schema, name, status and source from it. The name read from the
 * document becomes both the current and the original name. The source goes through the same
 * stripHeader that the database initializer uses.
 */
package oracle.sysman.emo.adm.schema.srctype.plsqlobject;

import oracle.sysman.dbTarget.db.changemgr.emo.docaccess.XMLAccessor;
import oracle.sysman.dbTarget.db.changemgr.emo.docaccess.XMLProcAccessor;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectXmlInitializer;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Node;

/**
 * Reads a PL/SQL object (package, package body, procedure, function) from its repository XML
 * document: schema, name, status and source.
 */
public class DBPLSqlXmlInitializer extends EMObjectXmlInitializer
{
  private static DBPLSqlXmlInitializer s_instance = null;

  public static DBPLSqlXmlInitializer instance()
  {
    if (s_instance == null)
      s_instance = new DBPLSqlXmlInitializer();
    return s_instance;
  }

  private DBPLSqlXmlInitializer()
  {
  }

  /** The document type of each kind of object. */
  private static int typeOf(String plSqlObjectType)
  {
    // PACKAGE, PACKAGE BODY and FUNCTION each get their own value; PROCEDURE and any other type,
    // null included, fall through to 7.
    if ("PACKAGE".equals(plSqlObjectType))
      return 5;
    if ("PACKAGE BODY".equals(plSqlObjectType))
      return 6;
    if ("FUNCTION".equals(plSqlObjectType))
      return 8;
    return 7;
  }

  public void initialize(Attributes attributes, Node xml) throws AdminObjectException
  {
    if (xml == null)
      throw new AdminObjectException("Invalid xml initialize for PL/SQL object");
    PLSqlObjectAttributes attr = (PLSqlObjectAttributes)attributes;
    XMLAccessor accessor = XMLAccessor.getXMLAccessorForType(typeOf(attr.plSqlObjectType), (XMLNode)xml);
    if (accessor == null)
      throw new AdminObjectException("Invalid PL/SQL object Accessor.");
    XMLProcAccessor proc = (XMLProcAccessor)accessor;
    attr.setSchemaName(proc.getSchemaName());
    attr.name = proc.getObjectName();
    attr.setOrigObjName(proc.getObjectName());
    attr.setValid(proc.getStatus());
    // attr.name is set before this call, so the header is stripped using the name taken from the
    // document.
    attr.setSourceCode(DBPLSqlObjectInitializer.stripHeader(proc.getSource(), attr.plSqlObjectType, attr.name));
  }
}
