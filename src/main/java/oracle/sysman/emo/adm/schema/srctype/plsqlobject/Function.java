/*
 * Describes a stored function for the PL/SQL object pages: its page header, its URL prefix under
 * /function, and the template shown as new source, which starts after the name, as stripHeader
 * leaves it.
 */
package oracle.sysman.emo.adm.schema.srctype.plsqlobject;

import oracle.sysman.emo.adm.EMObjectXmlInitializer;

/**
 * A stored function.
 */
public class Function extends PLSqlObject
{
  /** The source after the function's name: its arguments, return type and body. */
  final static String SOURCE_CODE_TEMPLATE =
    "(\n" +
    "  <argument name> <in out> <argument datatype> <default value>\n"+
    ")\n"+
    "return <return datatype>\n"+
    "as\n"+
    "begin\n" +
    "  <function body>\n"+
    "end;";

  public Function()
  {
    super("FUNCTION");
  }

  public String getHeader()
  {
    Object[] args = new Object[] { quoteName(getSchemaName()), quoteName(getObjectName()) };
    // Mode 0 takes the CREATE_FUNCTION message with no arguments; mode 2 takes VIEW_FUNCTION and
    // every other mode EDIT_FUNCTION, both filled with the quoted schema and name.
    switch (getMode())
    {
      case 0:
        m_header = getNLSMsg("CREATE_FUNCTION");
        break;
      case 2:
        m_header = getNLSMsg("VIEW_FUNCTION", args);
        break;
      default:
        m_header = getNLSMsg("EDIT_FUNCTION", args);
        break;
    }
    return m_header;
  }

  public String resolveURLPrefix(String url)
  {
    return super.resolveURLPrefix("/function" + url);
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
