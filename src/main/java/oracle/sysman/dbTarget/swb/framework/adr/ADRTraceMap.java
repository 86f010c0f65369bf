package oracle.sysman.dbTarget.swb.framework.adr;

/***********************************************************************
* TODO: ADR trace map wrapper
***********************************************************************/
public class ADRTraceMap implements IADRTraceMap
{
  //= ctor
  public ADRTraceMap( IADRResult rs )
  {
  }

}
