package oracle.sysman.emo.adm.schema.srctype.plsqlobject;

import oracle.sysman.emo.adm.EMObjectXmlInitializer;

/**
Class Package Body

@see             oracle.sysman.emo.adm.schema.srctype.plsqlobject.PLSqlObject
*/

public class Packagebody 
  extends PLSqlObject
{


  /**
   * Unlike the package spec template, each function and procedure here has its own is/begin/end
   * block. The final "end;" closes the body.
   */
  final static String SOURCE_CODE_TEMPLATE = 
    "as\n" +
    "  function <function name>\n" +
    "    (<argument name> <in out nocopy> <argument datatype> <default value>)\n" +
    "      return <return_datatype>\n" +
    "        is\n" +
    "        begin\n" +
    "           <function body>\n" +
    "        end;\n" +
    "  procedure <procedure name>\n" +
    "    (<argument name> <in out nocopy> <argument datatype> <default value>)\n" +
    "        is\n" +
    "        begin\n" +
    "          <procedure body>\n" +
    "        end;\n" +
    "end;";

/**
 * Initializes the new instance to packagebody template and source type to "package body"
 */
  public Packagebody()
  {
    // The source type holds a space, "PACKAGE BODY", while the URL segment below is
    // "/packagebody".
    super("PACKAGE BODY");
  }


/**
  Return a string describing header of the PackageBody dialog.

  @return 				Header string
*/
  public String getHeader()
  {
    // The object name here comes from getName(), while Package and Procedure use getObjectName().
    Object[] args  = new Object[]
      {
          quoteName(getSchemaName()),
          quoteName(getName())
      };

    // Mode 0 is create, with no name arguments. Mode 2 is view. All other modes use the edit
    // header.
    switch(getMode())
      {
      case 0:	// create mode
              m_header = getNLSMsg("CREATE_PACKAGEBODY");
              break;
      case 2:	// view mode
              m_header = getNLSMsg("VIEW_PACKAGEBODY", args);
              break;
      default:
              m_header = getNLSMsg("EDIT_PACKAGEBODY_WITH_ARGS", args);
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
    // "/packagebody" is put in front of url before the parent resolves it. getDestination passes
    // "" to get the bare prefix.
    return super.resolveURLPrefix("/packagebody" + url);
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
