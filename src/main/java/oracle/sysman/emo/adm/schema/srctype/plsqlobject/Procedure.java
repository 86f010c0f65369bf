/*
 * Describes a standalone PL/SQL procedure for the schema pages. The constructor hands the source
 * type "PROCEDURE" to PLSqlObject, new procedures start from a skeleton source, the dialog header
 * follows the current mode, and every URL gets a "/procedure" prefix.
 */
package oracle.sysman.emo.adm.schema.srctype.plsqlobject;

import oracle.sysman.emo.adm.EMObjectXmlInitializer;

public class Procedure extends PLSqlObject
{

  final static String SOURCE_CODE_TEMPLATE = 
    "(\n" +
    "  <argument name> <in out> <argument datatype> <default value>\n"+
    ")\n"+
    "as\n"+
    "begin\n" +
    "  <procedure body>\n"+
    "end;";
    
  public Procedure()
  {
    super("PROCEDURE");
  }

  public String getHeader()
  {
    Object[] args  = new Object[] { quoteName(getSchemaName()),
                                    quoteName(getObjectName()) };
    // Mode 0 uses a header with no arguments; mode 2 and every other mode fill in the quoted
    // schema and object names.
    switch(getMode())
    {
    case 0:	// Create mode
	  m_header = getNLSMsg("CREATE_PROCEDURE");
	  break;
    case 2:	// View mode
	  m_header = getNLSMsg("VIEW_PROCEDURE", args);
          break;
    default:	// Edit mode
	  m_header = getNLSMsg("EDIT_PROCEDURE", args);
          break;
    }

    return m_header;
  }

  public String resolveURLPrefix(String url)
  {
    return super.resolveURLPrefix("/procedure" + url);
  }
  
  public String getDestination()
  {
    return resolveURLPrefix("");
  }
  
  public String getSourceCodeTemplate()
  {
    return SOURCE_CODE_TEMPLATE;
  }
  
  public EMObjectXmlInitializer getXmlInitializer()
  {
    return super.getXmlInitializer();
  }
}
