/*
 * Holds a function name, argument name and entity name; each setter stores util.stringToString of
 * its input, which the matching getter returns unchanged.
 */
package oracle.sysman.emo.adm.olap.cube;

import oracle.sysman.emo.adm.olap.util;

public class FunctionArgument
{
  /**
   * All three fields default to "" here, since the no-argument constructor assigns nothing.
   */
  private String sFunctionName = "" ;

  private String sArgumentName = "" ;

  private String sEntityName = "" ;

  public FunctionArgument()
  {
  }

  public void setFunctionName( String FunctionName )
  {
    sFunctionName = util.stringToString( FunctionName ) ;
  }

  public String getFunctionName()
  {
    return sFunctionName ;
  }

  public void setArgumentName( String ArgumentName )
  {
    sArgumentName = util.stringToString( ArgumentName ) ;
  }

  public String getArgumentName()
  {
    return sArgumentName ;
  }

  public void setEntityName( String EntityName )
  {
    sEntityName = util.stringToString( EntityName ) ;
  }

  public String getEntityName()
  {
    return sEntityName ;
  }

}
