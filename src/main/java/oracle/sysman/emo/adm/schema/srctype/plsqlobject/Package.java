package oracle.sysman.emo.adm.schema.srctype.plsqlobject;

import oracle.sysman.emo.adm.EMObjectXmlInitializer;

/**
Class Package

@see             oracle.sysman.emo.adm.schema.srctype.plsqlobject.PLSqlObject
*/

public class Package 
  extends PLSqlObject
{

  /**
   * The template starts at "as", so it holds only what follows the object name. The angle-bracket
   * items are placeholders for the user to replace. A package spec declares subprograms without
   * bodies.
   */
  final static String SOURCE_CODE_TEMPLATE = 
    "as\n" +
    "  function <function name>(<argument name> <in out nocopy> <argument datatype> <default value>)\n" +
    "    return <return_datatype>;\n" +
    "  procedure <procedure name>(<argument name> <in out nocopy> <argument datatype> <default value>);\n" +
    "end;";

/**
 * Initializes the new instance to package template and source type to package
 */
  public Package()
  {
    // "PACKAGE" is passed to PLSqlObject as the source type.
    super("PACKAGE");
  }


/**
  Return a string describing header of the Package dialog.

  @return 				Header string
*/
  public String getHeader()
  {
    Object[] args  = new Object[]
      {
          quoteName(getSchemaName()),
          quoteName(getObjectName())
      };

    // Mode 0 is create, and its header takes no arguments. Mode 2 is view. Every other mode gets
    // the edit header.
    switch(getMode())
      {
      case 0:	// create mode
              m_header = getNLSMsg("CREATE_PACKAGE");
              break;
      case 2:	// view mode
              m_header = getNLSMsg("VIEW_PACKAGE", args);
              break;
      default:
              m_header = getNLSMsg("EDIT_PACKAGE_WITH_ARGS", args);
              break;
      }

    return m_header;
  }

/**
Resolve URL prefix

@param url	The url string
@return 	URL prefix string
*/
  public String resolveURLPrefix(String url)
  {
    // "/package" is put in front of url before the parent resolves it, so the empty url in
    // getDestination gives the prefix plus "/package".
    return super.resolveURLPrefix("/package" + url);
  }

/**
Return the destination of this component

@return 	destination of component
*/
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
