/*
 * Holds a function name, descriptor value and parameter name as strings, built either empty or in
 * one step by the three-argument constructor. Every value passes through util.stringToString on
 * the way in, and getters return the stored result.
 */
package oracle.sysman.emo.adm.olap.cube;

import oracle.sysman.emo.adm.olap.util;

public class OperatorFunction
{
  private String sFunctionName = "" ;

  private String sDescriptorValue = "" ;

  private String sParameterName = "" ;

  public OperatorFunction()
  {
  }

  /**
   * Routes each argument through its setter, so values given here get the same util.stringToString
   * conversion as later setter calls.
   */
  public OperatorFunction( String FunctionName, String DescriptorValue,
                           String ParameterName )
  {
    setFunctionName( FunctionName ) ;
    setDescriptorValue( DescriptorValue ) ;
    setParameterName( ParameterName ) ;
  }

  public void setFunctionName( String FunctionName )
  {
    sFunctionName = util.stringToString( FunctionName ) ;
  }

  public String getFunctionName()
  {
    return sFunctionName ;
  }

  public void setDescriptorValue( String DescriptorValue )
  {
    sDescriptorValue = util.stringToString( DescriptorValue ) ;
  }

  public String getDescriptorValue()
  {
    return sDescriptorValue ;
  }

  public void setParameterName( String ParameterName )
  {
    sParameterName = util.stringToString( ParameterName ) ;
  }

  public String getParameterName()
  {
    return sParameterName ;
  }

}
